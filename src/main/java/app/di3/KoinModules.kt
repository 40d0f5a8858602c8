/*
 * Declares the Koin view model definitions for the measuring screens and the home screen. Each
 * factory resolves the Application from the Koin container, and the area, height-result and
 * distance-result factories also take a Bundle that the caller passes in when it asks for the view
 * model.
 */
package app.di3

import android.app.Application
import android.os.Bundle

import com.ralveza.ceju.module.main.home.HomeViewModel
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object KoinModules {

    val viewModelModule = module {
        // The destructured (bundle: Bundle) means the caller must supply a Bundle as the first
        // injection parameter, or resolution fails.
        viewModel { (bundle: Bundle) ->
            AreaResultViewModel(get<Application>(), bundle)
        }
        // Takes no parameters, so only the Application is needed.
        viewModel {
            AreaTakePhotoViewModel(get<Application>())
        }
        viewModel { (bundle: Bundle) ->

            AreaMeasureViewModel(get<Application>(), bundle)
        }
        // The flashlight, light, level, decibel, compass and ruler view models belong to the
        // com.pelnedor.vest8 screens and are defined once, in app.di.AppModules.
        viewModel { AngleMeasureViewModel(get<Application>()) }
        // Result screens receive their input through the same Bundle parameter as the area
        // factories.
        viewModel { (bundle: Bundle) -> HeightResultViewModel(get<Application>(), bundle) }
        viewModel { (bundle: Bundle) -> DistanceResultViewModel(get<Application>(), bundle) }
        viewModel { HeightTutorialViewModel(get<Application>()) }
        viewModel { HeightMeasureViewModel(get<Application>()) }
        // DistanceMeasure
        viewModel { DistanceMeasureViewModel(get<Application>()) }
        viewModel { DistanceTurorialViewModel(get<Application>()) }
        // home
        viewModel { HomeViewModel(get<Application>()) }
    }

    /**
     * Holds no definitions, so loading it registers nothing.
     */
    val emptyModule = module {}

}
