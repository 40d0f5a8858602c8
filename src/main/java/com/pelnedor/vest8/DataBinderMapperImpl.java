/*
 * Picks the binding class for an inflated layout and converts between layout ids, root-view tag
 * strings and variable names. getDataBinder turns a layoutId into a local number from 1 to 39
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string that number
 * expects, and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * to its R.layout value, through InnerLayoutIdLookup. convertBrIdToString reads names from
 * InnerBrLookup, and collectDependencies returns the mappers of other packages. All three tables
 * are filled in static initializers when the class loads, before any of these methods can run.
 */
package com.pelnedor.vest8;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.databinding.PelnedorVest8ActivityAddNfcBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ActivityVestLampBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8AllToolsManageFragmentListBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAddNfcLayoutBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAngleMeasureTipsBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAreaLineLengthInputBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8DialogDeviationTipsBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8DialogHeightInputBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAngleMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaResultBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentAreaTakePhotoBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentBarrageBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentCompassBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDecibelMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDistanceMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentDistanceResultBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentFlashLightBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentHeightMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentHeightResultBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentLevelMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentLightSensorBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentMagnifierBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentMeasurementManagementBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentMirrorBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentRulerMeasureBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentSosBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentTurntableBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentUseCardBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ItemAddNfcDialogBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ItemBarrageLayoutColorBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ItemHomePageBeanBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ItemToolsBeanBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ItemTurntableListBeanBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8NfcEmptyListLayoutBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8NfcListFragmentListBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogEtLayoutBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogHintLayoutBindingImpl;
import com.pelnedor.vest8.databinding.PelnedorVest8TurntableFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The methods here work across three numberings: the R.layout values, the local numbers 1 to 39
 * declared below, and the tag strings of the form "layout/<name>_0". Keeping the three in step is
 * what lets getDataBinder and getLayoutId agree about the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder therefore reads 0 as "not a layout of this mapper", so no real layout may ever
   * be given 0.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_ACTIVITY_ADDNFC = 1;

  public static final int LAYOUT_PELNEDOR_VEST8_ACTIVITY_VESTLAMP = 2;

  /**
   * The numbers follow the alphabetical order of the layout names, and each one is used as exactly
   * one case label in getDataBinder.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_ALLTOOLSMANAGEFRAGMENTLIST = 3;

  /**
   * Numbers 4 to 8 cover the dialog layouts. Their cases differ from the others only in the tag
   * string they accept and the binding class they construct.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_DIALOGADDNFCLAYOUT = 4;

  public static final int LAYOUT_PELNEDOR_VEST8_DIALOGANGLEMEASURETIPS = 5;

  public static final int LAYOUT_PELNEDOR_VEST8_DIALOGAREALINELENGTHINPUT = 6;

  public static final int LAYOUT_PELNEDOR_VEST8_DIALOGDEVIATIONTIPS = 7;

  public static final int LAYOUT_PELNEDOR_VEST8_DIALOGHEIGHTINPUT = 8;

  /**
   * Numbers 9 through 29 cover the fragment layouts, from angle measure through use card.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTANGLEMEASURE = 9;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTAREAMEASURE = 10;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTAREARESULT = 11;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTAREATAKEPHOTO = 12;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTBARRAGE = 13;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTCOMPASS = 14;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTDECIBELMEASURE = 15;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCEMEASURE = 16;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCERESULT = 17;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTFLASHLIGHT = 18;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTMEASURE = 19;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTRESULT = 20;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTLEVELMEASURE = 21;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTLIGHTSENSOR = 22;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTMAGNIFIER = 23;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTMEASUREMENTMANAGEMENT = 24;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTMIRROR = 25;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTRULERMEASURE = 26;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTSOS = 27;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTTURNTABLE = 28;

  public static final int LAYOUT_PELNEDOR_VEST8_FRAGMENTUSECARD = 29;

  /**
   * Numbers 30 to 34 cover the list item layouts.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_ITEMADDNFCDIALOG = 30;

  public static final int LAYOUT_PELNEDOR_VEST8_ITEMBARRAGELAYOUTCOLOR = 31;

  public static final int LAYOUT_PELNEDOR_VEST8_ITEMHOMEPAGEBEAN = 32;

  public static final int LAYOUT_PELNEDOR_VEST8_ITEMTOOLSBEAN = 33;

  public static final int LAYOUT_PELNEDOR_VEST8_ITEMTURNTABLELISTBEAN = 34;

  /**
   * Numbers 35 to 39 cover the remaining nfc, tools dialog and turntable list layouts.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_NFCEMPTYLISTLAYOUT = 35;

  public static final int LAYOUT_PELNEDOR_VEST8_NFCLISTFRAGMENTLIST = 36;

  public static final int LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGETLAYOUT = 37;

  public static final int LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGHINTLAYOUT = 38;

  /**
   * 39 is the highest number and equals the entry count of both layout tables. A new layout needs
   * a new number here, a put in INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup, and a case
   * in getDataBinder, or one of the two lookup directions will miss it.
   */
  public static final int LAYOUT_PELNEDOR_VEST8_TURNTABLEFRAGMENTLIST = 39;

  /**
   * Maps each R.layout value to its local number. The initial capacity of 39 matches the 39 puts
   * in the static block, so filling it does not grow the backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one R.layout value with its local number. A layoutId with no put here reads
    // back as 0 in getDataBinder and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_activity_add_nfc, LAYOUT_PELNEDOR_VEST8_ACTIVITY_ADDNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_activity_vest_lamp, LAYOUT_PELNEDOR_VEST8_ACTIVITY_VESTLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_all_tools_manage_fragment_list, LAYOUT_PELNEDOR_VEST8_ALLTOOLSMANAGEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_dialog_add_nfc_layout, LAYOUT_PELNEDOR_VEST8_DIALOGADDNFCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_dialog_angle_measure_tips, LAYOUT_PELNEDOR_VEST8_DIALOGANGLEMEASURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_dialog_area_line_length_input, LAYOUT_PELNEDOR_VEST8_DIALOGAREALINELENGTHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_dialog_deviation_tips, LAYOUT_PELNEDOR_VEST8_DIALOGDEVIATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_dialog_height_input, LAYOUT_PELNEDOR_VEST8_DIALOGHEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_angle_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTANGLEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_area_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTAREAMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_area_result, LAYOUT_PELNEDOR_VEST8_FRAGMENTAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_area_take_photo, LAYOUT_PELNEDOR_VEST8_FRAGMENTAREATAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_barrage, LAYOUT_PELNEDOR_VEST8_FRAGMENTBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_compass, LAYOUT_PELNEDOR_VEST8_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_decibel_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTDECIBELMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_distance_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_distance_result, LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_flash_light, LAYOUT_PELNEDOR_VEST8_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_height_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_height_result, LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_level_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTLEVELMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_light_sensor, LAYOUT_PELNEDOR_VEST8_FRAGMENTLIGHTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_magnifier, LAYOUT_PELNEDOR_VEST8_FRAGMENTMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_measurement_management, LAYOUT_PELNEDOR_VEST8_FRAGMENTMEASUREMENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_mirror, LAYOUT_PELNEDOR_VEST8_FRAGMENTMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_ruler_measure, LAYOUT_PELNEDOR_VEST8_FRAGMENTRULERMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_sos, LAYOUT_PELNEDOR_VEST8_FRAGMENTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_turntable, LAYOUT_PELNEDOR_VEST8_FRAGMENTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_fragment_use_card, LAYOUT_PELNEDOR_VEST8_FRAGMENTUSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_item_add_nfc_dialog, LAYOUT_PELNEDOR_VEST8_ITEMADDNFCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_item_barrage_layout_color, LAYOUT_PELNEDOR_VEST8_ITEMBARRAGELAYOUTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_item_home_page_bean, LAYOUT_PELNEDOR_VEST8_ITEMHOMEPAGEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_item_tools_bean, LAYOUT_PELNEDOR_VEST8_ITEMTOOLSBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_item_turntable_list_bean, LAYOUT_PELNEDOR_VEST8_ITEMTURNTABLELISTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_nfc_empty_list_layout, LAYOUT_PELNEDOR_VEST8_NFCEMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_nfc_list_fragment_list, LAYOUT_PELNEDOR_VEST8_NFCLISTFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_tools_dialog_et_layout, LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_tools_dialog_hint_layout, LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGHINTLAYOUT);
    // The last put brings the table to 39 entries, one for every constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pelnedor_vest8_turntable_fragment_list, LAYOUT_PELNEDOR_VEST8_TURNTABLEFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single root view. Example: a layoutId that is not a key of
   * INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, fails the > 0 test, skips the tag check entirely
   * and returns null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view of some
      // other layout therefore gets null back rather than an exception.
      final Object tag = view.getTag();
      // A known layout with an untagged root view cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // is not a String, or a String of another layout, compares false and reaches that case's
      // IllegalArgumentException, which reports the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_PELNEDOR_VEST8_ACTIVITY_ADDNFC: {
          // Example: layoutId R.layout.pelnedor_vest8_activity_add_nfc looks up to 1 and lands in
          // this case. A root tagged "layout/pelnedor_vest8_activity_add_nfc_0" then gets a new
          // PelnedorVest8ActivityAddNfcBindingImpl built from component and view.
          if ("layout/pelnedor_vest8_activity_add_nfc_0".equals(tag)) {
            return new PelnedorVest8ActivityAddNfcBindingImpl(component, view);
          }
          // Suppose the view carries the tag of another layout, such as
          // "layout/pelnedor_vest8_activity_vest_lamp_0". It fails the equals above and ends here,
          // so a view is never bound with another layout's binding class.
          throw new IllegalArgumentException("The tag for pelnedor_vest8_activity_add_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ACTIVITY_VESTLAMP: {
          if ("layout/pelnedor_vest8_activity_vest_lamp_0".equals(tag)) {
            return new PelnedorVest8ActivityVestLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_activity_vest_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ALLTOOLSMANAGEFRAGMENTLIST: {
          if ("layout/pelnedor_vest8_all_tools_manage_fragment_list_0".equals(tag)) {
            return new PelnedorVest8AllToolsManageFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_all_tools_manage_fragment_list is invalid. Received: " + tag);
        }
        // The dialog cases from here to the height input case follow the same check-then-construct
        // pattern, and differ only in the string and the class.
        case  LAYOUT_PELNEDOR_VEST8_DIALOGADDNFCLAYOUT: {
          if ("layout/pelnedor_vest8_dialog_add_nfc_layout_0".equals(tag)) {
            return new PelnedorVest8DialogAddNfcLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_dialog_add_nfc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_DIALOGANGLEMEASURETIPS: {
          if ("layout/pelnedor_vest8_dialog_angle_measure_tips_0".equals(tag)) {
            return new PelnedorVest8DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_DIALOGAREALINELENGTHINPUT: {
          if ("layout/pelnedor_vest8_dialog_area_line_length_input_0".equals(tag)) {
            return new PelnedorVest8DialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_DIALOGDEVIATIONTIPS: {
          if ("layout/pelnedor_vest8_dialog_deviation_tips_0".equals(tag)) {
            return new PelnedorVest8DialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_dialog_deviation_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_DIALOGHEIGHTINPUT: {
          if ("layout/pelnedor_vest8_dialog_height_input_0".equals(tag)) {
            return new PelnedorVest8DialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_dialog_height_input is invalid. Received: " + tag);
        }
        // Example: local number 9 only accepts "layout/pelnedor_vest8_fragment_angle_measure_0".
        // Any other tag, including the tag of a neighbouring fragment layout, throws.
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTANGLEMEASURE: {
          if ("layout/pelnedor_vest8_fragment_angle_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentAngleMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_angle_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTAREAMEASURE: {
          if ("layout/pelnedor_vest8_fragment_area_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentAreaMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_area_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTAREARESULT: {
          if ("layout/pelnedor_vest8_fragment_area_result_0".equals(tag)) {
            return new PelnedorVest8FragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_area_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTAREATAKEPHOTO: {
          if ("layout/pelnedor_vest8_fragment_area_take_photo_0".equals(tag)) {
            return new PelnedorVest8FragmentAreaTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_area_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTBARRAGE: {
          if ("layout/pelnedor_vest8_fragment_barrage_0".equals(tag)) {
            return new PelnedorVest8FragmentBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTCOMPASS: {
          if ("layout/pelnedor_vest8_fragment_compass_0".equals(tag)) {
            return new PelnedorVest8FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTDECIBELMEASURE: {
          if ("layout/pelnedor_vest8_fragment_decibel_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentDecibelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_decibel_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCEMEASURE: {
          if ("layout/pelnedor_vest8_fragment_distance_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentDistanceMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_distance_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTDISTANCERESULT: {
          if ("layout/pelnedor_vest8_fragment_distance_result_0".equals(tag)) {
            return new PelnedorVest8FragmentDistanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_distance_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTFLASHLIGHT: {
          if ("layout/pelnedor_vest8_fragment_flash_light_0".equals(tag)) {
            return new PelnedorVest8FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_flash_light is invalid. Received: " + tag);
        }
        // Height measure and height result are separate numbers (19 and 20) with separate tags, so
        // each root view maps to exactly one of the two binding classes.
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTMEASURE: {
          if ("layout/pelnedor_vest8_fragment_height_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentHeightMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_height_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTHEIGHTRESULT: {
          if ("layout/pelnedor_vest8_fragment_height_result_0".equals(tag)) {
            return new PelnedorVest8FragmentHeightResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_height_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTLEVELMEASURE: {
          if ("layout/pelnedor_vest8_fragment_level_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentLevelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_level_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTLIGHTSENSOR: {
          if ("layout/pelnedor_vest8_fragment_light_sensor_0".equals(tag)) {
            return new PelnedorVest8FragmentLightSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_light_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTMAGNIFIER: {
          if ("layout/pelnedor_vest8_fragment_magnifier_0".equals(tag)) {
            return new PelnedorVest8FragmentMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTMEASUREMENTMANAGEMENT: {
          if ("layout/pelnedor_vest8_fragment_measurement_management_0".equals(tag)) {
            return new PelnedorVest8FragmentMeasurementManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_measurement_management is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTMIRROR: {
          if ("layout/pelnedor_vest8_fragment_mirror_0".equals(tag)) {
            return new PelnedorVest8FragmentMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTRULERMEASURE: {
          if ("layout/pelnedor_vest8_fragment_ruler_measure_0".equals(tag)) {
            return new PelnedorVest8FragmentRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_ruler_measure is invalid. Received: " + tag);
        }
        // The sos case follows the same rule: tag "layout/pelnedor_vest8_fragment_sos_0" gives a
        // new PelnedorVest8FragmentSosBindingImpl, and anything else throws.
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTSOS: {
          if ("layout/pelnedor_vest8_fragment_sos_0".equals(tag)) {
            return new PelnedorVest8FragmentSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTTURNTABLE: {
          if ("layout/pelnedor_vest8_fragment_turntable_0".equals(tag)) {
            return new PelnedorVest8FragmentTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_FRAGMENTUSECARD: {
          if ("layout/pelnedor_vest8_fragment_use_card_0".equals(tag)) {
            return new PelnedorVest8FragmentUseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_fragment_use_card is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding and nothing in this mapper keeps it. Calling twice
        // with the same item view therefore gives two separate binding objects.
        case  LAYOUT_PELNEDOR_VEST8_ITEMADDNFCDIALOG: {
          if ("layout/pelnedor_vest8_item_add_nfc_dialog_0".equals(tag)) {
            return new PelnedorVest8ItemAddNfcDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_item_add_nfc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ITEMBARRAGELAYOUTCOLOR: {
          if ("layout/pelnedor_vest8_item_barrage_layout_color_0".equals(tag)) {
            return new PelnedorVest8ItemBarrageLayoutColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_item_barrage_layout_color is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ITEMHOMEPAGEBEAN: {
          if ("layout/pelnedor_vest8_item_home_page_bean_0".equals(tag)) {
            return new PelnedorVest8ItemHomePageBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_item_home_page_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ITEMTOOLSBEAN: {
          if ("layout/pelnedor_vest8_item_tools_bean_0".equals(tag)) {
            return new PelnedorVest8ItemToolsBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_item_tools_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_ITEMTURNTABLELISTBEAN: {
          if ("layout/pelnedor_vest8_item_turntable_list_bean_0".equals(tag)) {
            return new PelnedorVest8ItemTurntableListBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_item_turntable_list_bean is invalid. Received: " + tag);
        }
        // The empty-list layout gets its own number and tag, separate from the nfc list layout
        // checked in the next case.
        case  LAYOUT_PELNEDOR_VEST8_NFCEMPTYLISTLAYOUT: {
          if ("layout/pelnedor_vest8_nfc_empty_list_layout_0".equals(tag)) {
            return new PelnedorVest8NfcEmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_nfc_empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_NFCLISTFRAGMENTLIST: {
          if ("layout/pelnedor_vest8_nfc_list_fragment_list_0".equals(tag)) {
            return new PelnedorVest8NfcListFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_nfc_list_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGETLAYOUT: {
          if ("layout/pelnedor_vest8_tools_dialog_et_layout_0".equals(tag)) {
            return new PelnedorVest8ToolsDialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_tools_dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PELNEDOR_VEST8_TOOLSDIALOGHINTLAYOUT: {
          if ("layout/pelnedor_vest8_tools_dialog_hint_layout_0".equals(tag)) {
            return new PelnedorVest8ToolsDialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_tools_dialog_hint_layout is invalid. Received: " + tag);
        }
        // The last case, number 39. Every number from 1 to 39 has a case, so a positive value from
        // the lookup always matches a case label.
        case  LAYOUT_PELNEDOR_VEST8_TURNTABLEFRAGMENTLIST: {
          if ("layout/pelnedor_vest8_turntable_fragment_list_0".equals(tag)) {
            return new PelnedorVest8TurntableFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pelnedor_vest8_turntable_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive number either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Array form for a layout whose root spans several views. A null or empty array returns null
   * before the lookup, so views[0] is never read on an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this mapper, only the first view's tag is checked, and a null there throws
    // just as in the single-view form.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for the layouts in this mapper the array form
    // yields null. Example: views[0] tagged "layout/pelnedor_vest8_fragment_sos_0" passes the
    // check above and still returns null.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout value. Example:
   * "layout/pelnedor_vest8_fragment_mirror_0" yields R.layout.pelnedor_vest8_fragment_mirror.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag the table does not hold.
    if (tag == null) {
      return 0;
    }
    // The ternary keeps a missing key from being unboxed. An unknown tag such as "layout/other_0"
    // gets null from the map, and without the check that null would throw NullPointerException;
    // with it the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an int id. Example: 13 gives "viewModel" and 0 gives "_all", while 14 or
   * any negative id is absent, so SparseArray.get returns null, which is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each dependency module supplies its
    // own mapper, so its layouts and variable ids resolve without being listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for convertBrIdToString, keyed 0 to 13 in alphabetical order of the names,
   * with "_all" at 0 because '_' sorts before lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 14 matches the 14 puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 is the only entry whose name starts with an underscore; every other key names a
      // single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "onItemClickListener");
      sKeys.put(9, "page");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "url");
      // 13 is the highest key, so convertBrIdToString returns null for any id above it.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The reverse table for getLayoutId, from tag string to R.layout value. Each key must equal,
   * character for character, the literal the matching case in getDataBinder compares against. If
   * the two drift apart, getLayoutId can still find a layout whose view then throws in
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the same 39 layouts as INTERNAL_LAYOUT_ID_LOOKUP, one key per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Every key carries the "layout/" prefix and the "_0" suffix. A tag written without either
      // part is not found, and getLayoutId returns 0.
      sKeys.put("layout/pelnedor_vest8_activity_add_nfc_0", R.layout.pelnedor_vest8_activity_add_nfc);
      sKeys.put("layout/pelnedor_vest8_activity_vest_lamp_0", R.layout.pelnedor_vest8_activity_vest_lamp);
      sKeys.put("layout/pelnedor_vest8_all_tools_manage_fragment_list_0", R.layout.pelnedor_vest8_all_tools_manage_fragment_list);
      sKeys.put("layout/pelnedor_vest8_dialog_add_nfc_layout_0", R.layout.pelnedor_vest8_dialog_add_nfc_layout);
      sKeys.put("layout/pelnedor_vest8_dialog_angle_measure_tips_0", R.layout.pelnedor_vest8_dialog_angle_measure_tips);
      sKeys.put("layout/pelnedor_vest8_dialog_area_line_length_input_0", R.layout.pelnedor_vest8_dialog_area_line_length_input);
      sKeys.put("layout/pelnedor_vest8_dialog_deviation_tips_0", R.layout.pelnedor_vest8_dialog_deviation_tips);
      sKeys.put("layout/pelnedor_vest8_dialog_height_input_0", R.layout.pelnedor_vest8_dialog_height_input);
      sKeys.put("layout/pelnedor_vest8_fragment_angle_measure_0", R.layout.pelnedor_vest8_fragment_angle_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_area_measure_0", R.layout.pelnedor_vest8_fragment_area_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_area_result_0", R.layout.pelnedor_vest8_fragment_area_result);
      sKeys.put("layout/pelnedor_vest8_fragment_area_take_photo_0", R.layout.pelnedor_vest8_fragment_area_take_photo);
      sKeys.put("layout/pelnedor_vest8_fragment_barrage_0", R.layout.pelnedor_vest8_fragment_barrage);
      sKeys.put("layout/pelnedor_vest8_fragment_compass_0", R.layout.pelnedor_vest8_fragment_compass);
      sKeys.put("layout/pelnedor_vest8_fragment_decibel_measure_0", R.layout.pelnedor_vest8_fragment_decibel_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_distance_measure_0", R.layout.pelnedor_vest8_fragment_distance_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_distance_result_0", R.layout.pelnedor_vest8_fragment_distance_result);
      sKeys.put("layout/pelnedor_vest8_fragment_flash_light_0", R.layout.pelnedor_vest8_fragment_flash_light);
      sKeys.put("layout/pelnedor_vest8_fragment_height_measure_0", R.layout.pelnedor_vest8_fragment_height_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_height_result_0", R.layout.pelnedor_vest8_fragment_height_result);
      sKeys.put("layout/pelnedor_vest8_fragment_level_measure_0", R.layout.pelnedor_vest8_fragment_level_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_light_sensor_0", R.layout.pelnedor_vest8_fragment_light_sensor);
      sKeys.put("layout/pelnedor_vest8_fragment_magnifier_0", R.layout.pelnedor_vest8_fragment_magnifier);
      sKeys.put("layout/pelnedor_vest8_fragment_measurement_management_0", R.layout.pelnedor_vest8_fragment_measurement_management);
      sKeys.put("layout/pelnedor_vest8_fragment_mirror_0", R.layout.pelnedor_vest8_fragment_mirror);
      sKeys.put("layout/pelnedor_vest8_fragment_ruler_measure_0", R.layout.pelnedor_vest8_fragment_ruler_measure);
      sKeys.put("layout/pelnedor_vest8_fragment_sos_0", R.layout.pelnedor_vest8_fragment_sos);
      sKeys.put("layout/pelnedor_vest8_fragment_turntable_0", R.layout.pelnedor_vest8_fragment_turntable);
      sKeys.put("layout/pelnedor_vest8_fragment_use_card_0", R.layout.pelnedor_vest8_fragment_use_card);
      sKeys.put("layout/pelnedor_vest8_item_add_nfc_dialog_0", R.layout.pelnedor_vest8_item_add_nfc_dialog);
      sKeys.put("layout/pelnedor_vest8_item_barrage_layout_color_0", R.layout.pelnedor_vest8_item_barrage_layout_color);
      sKeys.put("layout/pelnedor_vest8_item_home_page_bean_0", R.layout.pelnedor_vest8_item_home_page_bean);
      sKeys.put("layout/pelnedor_vest8_item_tools_bean_0", R.layout.pelnedor_vest8_item_tools_bean);
      sKeys.put("layout/pelnedor_vest8_item_turntable_list_bean_0", R.layout.pelnedor_vest8_item_turntable_list_bean);
      sKeys.put("layout/pelnedor_vest8_nfc_empty_list_layout_0", R.layout.pelnedor_vest8_nfc_empty_list_layout);
      sKeys.put("layout/pelnedor_vest8_nfc_list_fragment_list_0", R.layout.pelnedor_vest8_nfc_list_fragment_list);
      sKeys.put("layout/pelnedor_vest8_tools_dialog_et_layout_0", R.layout.pelnedor_vest8_tools_dialog_et_layout);
      sKeys.put("layout/pelnedor_vest8_tools_dialog_hint_layout_0", R.layout.pelnedor_vest8_tools_dialog_hint_layout);
      // The 39th and last key, pairing with local number 39 through the shared R.layout value.
      sKeys.put("layout/pelnedor_vest8_turntable_fragment_list_0", R.layout.pelnedor_vest8_turntable_fragment_list);
    }
  }
}
