package app.sync

import servertime.BaseRetrofitClient

class DataSyncClient : BaseRetrofitClient() {

    /**
     * This is a getter, so every read calls genRetrofitClient() and create() again. Nothing is
     * cached here.
     */
    val dataSyncApi: DataSyncApi get() = genRetrofitClient().create(DataSyncApi::class.java)

}
