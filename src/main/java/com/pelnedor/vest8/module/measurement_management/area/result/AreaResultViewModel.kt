/*
 * Holds the measured area and image path, read once from the arguments when the view model is
 * built; each is null if its key is missing.
 */
package com.pelnedor.vest8.module.measurement_management.area.result

import android.app.Application
import android.os.Bundle
import com.pelnedor.vest8.module.base.MYBaseViewModel

class AreaResultViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val area = bundle.getString("area")
    val filePath = bundle.getString("file_path")


}
