/*
 * Picks the data-binding class for a view inflated from one of sixteen layouts, and answers two
 * reverse questions: which layout a root tag belongs to, and which name a property id has. In
 * getDataBinder, an R.layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id and then to
 * one switch case. That case builds the binding only when the view's tag equals the one string it
 * expects. getLayoutId goes the other way, from that tag string through InnerLayoutIdLookup back
 * to the R.layout id. The lookup tables are static and are filled in static blocks when their
 * class is initialised, and no method here writes to them afterwards.
 */
package com.ralveza.ceju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.databinding.DistanceMeasureDialogAdBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureDialogAngleMeasureTipsBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureDialogAreaLineLengthInputBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureDialogDeviationTipsBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureDialogHeightInputBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAngleMeasureBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaMeasureBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaResultBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentAreaTakePhotoBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceMeasureBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceResultBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentDistanceTurorialBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightMeasureBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightResultBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHeightTutorialBindingImpl;
import com.ralveza.ceju.databinding.DistanceMeasureFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns views inflated from this module's binding layouts into their binding classes. It also maps
 * tags back to layout ids and property ids to names. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch and InnerLayoutIdLookup describe the same 16 layouts and must be kept in step. The compass, decibel, flashlight, level,
 * light and ruler screens are built once, in com.pelnedor.vest8, with their own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19, with gaps, and must stay positive and distinct, because 0 is the "not found"
   * value of the lookup below and each id selects exactly one switch case. Adding a layout takes
   * four edits with the same layout name: a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_DISTANCEMEASUREDIALOGAD = 1;

  public static final int LAYOUT_DISTANCEMEASUREDIALOGANGLEMEASURETIPS = 2;

  public static final int LAYOUT_DISTANCEMEASUREDIALOGAREALINELENGTHINPUT = 3;

  public static final int LAYOUT_DISTANCEMEASUREDIALOGDEVIATIONTIPS = 4;

  public static final int LAYOUT_DISTANCEMEASUREDIALOGHEIGHTINPUT = 5;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTANGLEMEASURE = 6;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTAREAMEASURE = 7;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTAREARESULT = 8;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTAREATAKEPHOTO = 9;

  /**
   * The ids jump from 9 to 12 here and later from 14 to 16. The switch only needs distinct
   * positive values, so the unused numbers need no case and no lookup entry.
   */
  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCEMEASURE = 12;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCERESULT = 13;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCETURORIAL = 14;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTMEASURE = 16;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTRESULT = 17;

  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTTUTORIAL = 18;

  /**
   * 19 is the largest local id in use. A new layout may take any unused positive int, including
   * one in the gaps, as long as all four places use the same value.
   */
  public static final int LAYOUT_DISTANCEMEASUREFRAGMENTHOME = 19;

  /**
   * Maps R.layout ids to the local ids above. The capacity of 16 equals the number of puts in the
   * static block, so filling it needs no growth. The map is public and mutable, and getDataBinder
   * reads it on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id is put once. Putting the same key twice would overwrite the first local id,
    // and that case could then no longer be reached through this map. Example:
    // R.layout.distance_measure_dialog_ad maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_dialog_ad, LAYOUT_DISTANCEMEASUREDIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_dialog_angle_measure_tips, LAYOUT_DISTANCEMEASUREDIALOGANGLEMEASURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_dialog_area_line_length_input, LAYOUT_DISTANCEMEASUREDIALOGAREALINELENGTHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_dialog_deviation_tips, LAYOUT_DISTANCEMEASUREDIALOGDEVIATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_dialog_height_input, LAYOUT_DISTANCEMEASUREDIALOGHEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_angle_measure, LAYOUT_DISTANCEMEASUREFRAGMENTANGLEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_area_measure, LAYOUT_DISTANCEMEASUREFRAGMENTAREAMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_area_result, LAYOUT_DISTANCEMEASUREFRAGMENTAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_area_take_photo, LAYOUT_DISTANCEMEASUREFRAGMENTAREATAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_distance_measure, LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_distance_result, LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_distance_turorial, LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCETURORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_height_measure, LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_height_result, LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_height_tutorial, LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.ceju.R.layout.distance_measure_fragment_home, LAYOUT_DISTANCEMEASUREFRAGMENTHOME);
  }

  /**
   * Builds the binding for one root view. Example: with layoutId =
   * R.layout.distance_measure_fragment_home, the lookup gives 19. The tag must then equal
   * "layout/distance_measure_fragment_home_0", and a new DistanceMeasureFragmentHomeBindingImpl is
   * returned. Every successful call builds a new binding object, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not put in the
    // static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No local id is 0 or negative, so this test separates the sixteen layouts from all others.
    // The others skip straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only for the sixteen known layouts, so views of any other layout may carry
      // any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before the switch. It throws a plain
        // RuntimeException rather than the IllegalArgumentException the cases throw.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A local id with no matching case leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DISTANCEMEASUREDIALOGAD: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A tag that is not an equal String fails the test.
          if ("layout/distance_measure_dialog_ad_0".equals(tag)) {
            return new DistanceMeasureDialogAdBindingImpl(component, view);
          }
          // Any other tag lands here, for instance one belonging to a different layout. The
          // message adds the tag by string concatenation, so the tag's toString decides what is
          // printed.
          throw new IllegalArgumentException("The tag for distance_measure_dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREDIALOGANGLEMEASURETIPS: {
          if ("layout/distance_measure_dialog_angle_measure_tips_0".equals(tag)) {
            return new DistanceMeasureDialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREDIALOGAREALINELENGTHINPUT: {
          if ("layout/distance_measure_dialog_area_line_length_input_0".equals(tag)) {
            return new DistanceMeasureDialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREDIALOGDEVIATIONTIPS: {
          if ("layout/distance_measure_dialog_deviation_tips_0".equals(tag)) {
            return new DistanceMeasureDialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_dialog_deviation_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREDIALOGHEIGHTINPUT: {
          if ("layout/distance_measure_dialog_height_input_0".equals(tag)) {
            return new DistanceMeasureDialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_dialog_height_input is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern as the dialog cases: one exact tag, one
        // binding class, otherwise an exception naming the layout.
        case  LAYOUT_DISTANCEMEASUREFRAGMENTANGLEMEASURE: {
          if ("layout/distance_measure_fragment_angle_measure_0".equals(tag)) {
            return new DistanceMeasureFragmentAngleMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_angle_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTAREAMEASURE: {
          if ("layout/distance_measure_fragment_area_measure_0".equals(tag)) {
            return new DistanceMeasureFragmentAreaMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_area_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTAREARESULT: {
          if ("layout/distance_measure_fragment_area_result_0".equals(tag)) {
            return new DistanceMeasureFragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_area_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTAREATAKEPHOTO: {
          if ("layout/distance_measure_fragment_area_take_photo_0".equals(tag)) {
            return new DistanceMeasureFragmentAreaTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_area_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCEMEASURE: {
          if ("layout/distance_measure_fragment_distance_measure_0".equals(tag)) {
            return new DistanceMeasureFragmentDistanceMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_distance_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCERESULT: {
          if ("layout/distance_measure_fragment_distance_result_0".equals(tag)) {
            return new DistanceMeasureFragmentDistanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_distance_result is invalid. Received: " + tag);
        }
        // The word is spelled turorial in the constant, the tag, the message and the binding
        // class. The tag check compares strings exactly, so this spelling must match the one in
        // InnerLayoutIdLookup character for character.
        case  LAYOUT_DISTANCEMEASUREFRAGMENTDISTANCETURORIAL: {
          if ("layout/distance_measure_fragment_distance_turorial_0".equals(tag)) {
            return new DistanceMeasureFragmentDistanceTurorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_distance_turorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTMEASURE: {
          if ("layout/distance_measure_fragment_height_measure_0".equals(tag)) {
            return new DistanceMeasureFragmentHeightMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_height_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTRESULT: {
          if ("layout/distance_measure_fragment_height_result_0".equals(tag)) {
            return new DistanceMeasureFragmentHeightResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_height_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCEMEASUREFRAGMENTHEIGHTTUTORIAL: {
          if ("layout/distance_measure_fragment_height_tutorial_0".equals(tag)) {
            return new DistanceMeasureFragmentHeightTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_height_tutorial is invalid. Received: " + tag);
        }
        // Last case, local id 19. A new case goes beside it with its own constant, tag literal and
        // binding class.
        case  LAYOUT_DISTANCEMEASUREFRAGMENTHOME: {
          if ("layout/distance_measure_fragment_home_0".equals(tag)) {
            return new DistanceMeasureFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_measure_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any local id the
    // switch has no case for.
    return null;
  }

  /**
   * Overload for a layout that gives several root views, and it reads only views[0]. A null or
   * empty array returns null at once. A known layout whose first view has no tag throws. Every
   * other input returns null, because no switch follows the tag check here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout id is not in the lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. Example: "layout/distance_measure_dialog_ad_0" gives
   * R.layout.distance_measure_dialog_ad, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 1. A null
   * tag or an unknown tag gives 0, the same not-found value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup alone would also end at 0. The early return only
    // skips the map access.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name. Ids 0 to 12 return the names in InnerBrLookup. SparseArray.get
   * returns null for any other id, including negative ones, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from five other packages, with the androidx baseAdapters mapper first. The
   * list order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Every call returns a new list holding
    // new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table that convertBrIdToString reads. Keys run from 0 to 12 with no gaps, with
   * "_all" at 0 and the other names in alphabetical order. The capacity of 13 equals the number of
   * puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "page");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "url");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is the exact tag string that one case
   * accepts. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into that case's
   * local id. The capacity of 16 equals the entry count.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap made with capacity 16 uses the default load factor of 0.75. It therefore resizes
     * once when the thirteenth entry goes in, and lookups give the same results either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must equal the literal that getDataBinder checks, including the "_0" ending.
      // Otherwise getLayoutId returns an id whose case rejects the same tag.
      sKeys.put("layout/distance_measure_dialog_ad_0", com.ralveza.ceju.R.layout.distance_measure_dialog_ad);
      sKeys.put("layout/distance_measure_dialog_angle_measure_tips_0", com.ralveza.ceju.R.layout.distance_measure_dialog_angle_measure_tips);
      sKeys.put("layout/distance_measure_dialog_area_line_length_input_0", com.ralveza.ceju.R.layout.distance_measure_dialog_area_line_length_input);
      sKeys.put("layout/distance_measure_dialog_deviation_tips_0", com.ralveza.ceju.R.layout.distance_measure_dialog_deviation_tips);
      sKeys.put("layout/distance_measure_dialog_height_input_0", com.ralveza.ceju.R.layout.distance_measure_dialog_height_input);
      sKeys.put("layout/distance_measure_fragment_angle_measure_0", com.ralveza.ceju.R.layout.distance_measure_fragment_angle_measure);
      sKeys.put("layout/distance_measure_fragment_area_measure_0", com.ralveza.ceju.R.layout.distance_measure_fragment_area_measure);
      sKeys.put("layout/distance_measure_fragment_area_result_0", com.ralveza.ceju.R.layout.distance_measure_fragment_area_result);
      sKeys.put("layout/distance_measure_fragment_area_take_photo_0", com.ralveza.ceju.R.layout.distance_measure_fragment_area_take_photo);
      sKeys.put("layout/distance_measure_fragment_distance_measure_0", com.ralveza.ceju.R.layout.distance_measure_fragment_distance_measure);
      sKeys.put("layout/distance_measure_fragment_distance_result_0", com.ralveza.ceju.R.layout.distance_measure_fragment_distance_result);
      sKeys.put("layout/distance_measure_fragment_distance_turorial_0", com.ralveza.ceju.R.layout.distance_measure_fragment_distance_turorial);
      sKeys.put("layout/distance_measure_fragment_height_measure_0", com.ralveza.ceju.R.layout.distance_measure_fragment_height_measure);
      sKeys.put("layout/distance_measure_fragment_height_result_0", com.ralveza.ceju.R.layout.distance_measure_fragment_height_result);
      sKeys.put("layout/distance_measure_fragment_height_tutorial_0", com.ralveza.ceju.R.layout.distance_measure_fragment_height_tutorial);
      // All sixteen keys are distinct, so no put replaces an earlier entry. A repeated key would
      // silently drop one layout from getLayoutId.
      sKeys.put("layout/distance_measure_fragment_home_0", com.ralveza.ceju.R.layout.distance_measure_fragment_home);
    }
  }
}
