/*
 * Exposes DataSyncApi; the getter calls genRetrofitClient and create on every access.
 */
package app.sync

import app.net.RetrofitClient

class DataSyncClient : RetrofitClient() {

    val dataSyncApi: DataSyncApi get() = genRetrofitClient().create(DataSyncApi::class.java)

}
