/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId works the other way, turning such a tag back into a resource id through
 * LayoutTagLookup, and convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. All three tables are filled in static initializers, so they are complete before
 * any method reads them, and layouts outside this module yield null or 0.
 */
package com.jalvilin.ixdaysontime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.databinding.ActivityCityBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityCityItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityCityListBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityCityListItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityCityQueryItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityLoginBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ActivityMainBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogAddNotesBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogAddTimeBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogAgendaBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogHealthBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogInputHealthBindingImpl;
import com.jalvilin.ixdaysontime.databinding.DialogLoadingLayoutBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentAgendaBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentBmilayoutBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentCalendarBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentCalendarMonthItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentCalendarWeekItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentCalorielayoutBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentDay40MonthItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentDay40WeekItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHealthBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeDay15Item2BindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeDay15ItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeHourItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeTestItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentHomeTipsItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentMineBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentMineItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentNoteBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentVipBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentVipItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentVipTipItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentWeatherDay40BindingImpl;
import com.jalvilin.ixdaysontime.databinding.FragmentWeatherDay40ItemBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ItemAgendaBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ItemGoodBindingImpl;
import com.jalvilin.ixdaysontime.databinding.ItemNoteBindingImpl;
import com.jalvilin.ixdaysontime.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Each override answers anything outside this module's own
 * tables with null or 0 instead of throwing; it throws only when a known layout's view has a
 * missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps, in alphabetical order of the layout names.
   * They must stay above 0, because getDataBinder treats 0 as "layout not found", which is what
   * SparseIntArray.get returns for an absent key. A new layout needs four things kept in step: a
   * number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag in LayoutTagLookup.
   */
  public static final int LAYOUT_ACTIVITYCITY = 1;

  public static final int LAYOUT_ACTIVITYCITYITEM = 2;

  public static final int LAYOUT_ACTIVITYCITYLIST = 3;

  public static final int LAYOUT_ACTIVITYCITYLISTITEM = 4;

  public static final int LAYOUT_ACTIVITYCITYQUERYITEM = 5;

  public static final int LAYOUT_ACTIVITYLOGIN = 6;

  public static final int LAYOUT_ACTIVITYMAIN = 7;

  public static final int LAYOUT_DIALOGADDNOTES = 8;

  public static final int LAYOUT_DIALOGADDTIME = 9;

  public static final int LAYOUT_DIALOGAGENDA = 10;

  public static final int LAYOUT_DIALOGHEALTH = 11;

  public static final int LAYOUT_DIALOGINPUTHEALTH = 12;

  public static final int LAYOUT_DIALOGLOADINGLAYOUT = 13;

  public static final int LAYOUT_FRAGMENTAGENDA = 14;

  public static final int LAYOUT_FRAGMENTBMILAYOUT = 15;

  public static final int LAYOUT_FRAGMENTCALENDAR = 16;

  public static final int LAYOUT_FRAGMENTCALENDARMONTHITEM = 17;

  public static final int LAYOUT_FRAGMENTCALENDARWEEKITEM = 18;

  public static final int LAYOUT_FRAGMENTCALORIELAYOUT = 19;

  public static final int LAYOUT_FRAGMENTDAY40MONTHITEM = 20;

  public static final int LAYOUT_FRAGMENTDAY40WEEKITEM = 21;

  public static final int LAYOUT_FRAGMENTHEALTH = 22;

  public static final int LAYOUT_FRAGMENTHOME = 23;

  public static final int LAYOUT_FRAGMENTHOMEDAY15ITEM = 24;

  public static final int LAYOUT_FRAGMENTHOMEDAY15ITEM2 = 25;

  public static final int LAYOUT_FRAGMENTHOMEHOURITEM = 26;

  public static final int LAYOUT_FRAGMENTHOMETESTITEM = 27;

  public static final int LAYOUT_FRAGMENTHOMETIPSITEM = 28;

  public static final int LAYOUT_FRAGMENTMINE = 29;

  public static final int LAYOUT_FRAGMENTMINEITEM = 30;

  public static final int LAYOUT_FRAGMENTNOTE = 31;

  public static final int LAYOUT_FRAGMENTVIP = 32;

  public static final int LAYOUT_FRAGMENTVIPITEM = 33;

  public static final int LAYOUT_FRAGMENTVIPTIPITEM = 34;

  public static final int LAYOUT_FRAGMENTWEATHERDAY40 = 35;

  public static final int LAYOUT_FRAGMENTWEATHERDAY40ITEM = 36;

  public static final int LAYOUT_ITEMAGENDA = 37;

  public static final int LAYOUT_ITEMGOOD = 38;

  public static final int LAYOUT_ITEMNOTE = 39;

  /**
   * The only layout also handled by the View[] overload of getDataBinder, and the only one whose
   * binding is built from an array of views.
   */
  public static final int LAYOUT_MINEITEM = 40;

  /**
   * Sized for the 40 entries put in the static block below. Keys are R.layout resource ids and
   * values are the local numbers above; a key that was never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one resource id with its local number. If a resource id were listed twice,
    // only the last number would be kept. A layout left out of this table is never bound by this
    // mapper, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_item, LAYOUT_ACTIVITYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list_item, LAYOUT_ACTIVITYCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_query_item, LAYOUT_ACTIVITYCITYQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_notes, LAYOUT_DIALOGADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_time, LAYOUT_DIALOGADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agenda, LAYOUT_DIALOGAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health, LAYOUT_DIALOGHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_health, LAYOUT_DIALOGINPUTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmilayout, LAYOUT_FRAGMENTBMILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_month_item, LAYOUT_FRAGMENTCALENDARMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_week_item, LAYOUT_FRAGMENTCALENDARWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorielayout, LAYOUT_FRAGMENTCALORIELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day40_month_item, LAYOUT_FRAGMENTDAY40MONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day40_week_item, LAYOUT_FRAGMENTDAY40WEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_day15_item, LAYOUT_FRAGMENTHOMEDAY15ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_day15_item_2, LAYOUT_FRAGMENTHOMEDAY15ITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hour_item, LAYOUT_FRAGMENTHOMEHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_test_item, LAYOUT_FRAGMENTHOMETESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tips_item, LAYOUT_FRAGMENTHOMETIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_item, LAYOUT_FRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_item, LAYOUT_FRAGMENTVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_tip_item, LAYOUT_FRAGMENTVIPTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_day40, LAYOUT_FRAGMENTWEATHERDAY40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_day40_item, LAYOUT_FRAGMENTWEATHERDAY40ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agenda, LAYOUT_ITEMAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    // The last of the 40 entries, which matches the capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Binds a single inflated root view. For R.layout.activity_main, the lookup gives 7, the tag
   * must equal "layout/activity_main_0", and an ActivityMainBindingImpl is returned. A resource id
   * from another module gives 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating the resource id first lets the switch below use the local constants 1 to 40 as
    // its case labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the tag is never inspected and control
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. It is read once here and then
      // compared as a string in whichever case matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // Raised only for layouts this mapper owns; an untagged view from an unknown layout still
        // gets null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls into the next. No default
      // is needed, because each value above 0 that the lookup can yield (1 to 40) has its own
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITY: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails the match and reaches the throw instead of raising a
          // ClassCastException.
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          // The message includes the tag actually found, so a mismatch can be read directly from
          // the exception.
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYITEM: {
          if ("layout/activity_city_item_0".equals(tag)) {
            return new ActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLISTITEM: {
          if ("layout/activity_city_list_item_0".equals(tag)) {
            return new ActivityCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYQUERYITEM: {
          if ("layout/activity_city_query_item_0".equals(tag)) {
            return new ActivityCityQueryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_query_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNOTES: {
          if ("layout/dialog_add_notes_0".equals(tag)) {
            return new DialogAddNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTIME: {
          if ("layout/dialog_add_time_0".equals(tag)) {
            return new DialogAddTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGENDA: {
          if ("layout/dialog_agenda_0".equals(tag)) {
            return new DialogAgendaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTH: {
          if ("layout/dialog_health_0".equals(tag)) {
            return new DialogHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTHEALTH: {
          if ("layout/dialog_input_health_0".equals(tag)) {
            return new DialogInputHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_health is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENDA: {
          if ("layout/fragment_agenda_0".equals(tag)) {
            return new FragmentAgendaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBMILAYOUT: {
          if ("layout/fragment_bmilayout_0".equals(tag)) {
            return new FragmentBmilayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmilayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARMONTHITEM: {
          if ("layout/fragment_calendar_month_item_0".equals(tag)) {
            return new FragmentCalendarMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_month_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARWEEKITEM: {
          if ("layout/fragment_calendar_week_item_0".equals(tag)) {
            return new FragmentCalendarWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALORIELAYOUT: {
          if ("layout/fragment_calorielayout_0".equals(tag)) {
            return new FragmentCalorielayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calorielayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY40MONTHITEM: {
          if ("layout/fragment_day40_month_item_0".equals(tag)) {
            return new FragmentDay40MonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day40_month_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAY40WEEKITEM: {
          if ("layout/fragment_day40_week_item_0".equals(tag)) {
            return new FragmentDay40WeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day40_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDAY15ITEM: {
          if ("layout/fragment_home_day15_item_0".equals(tag)) {
            return new FragmentHomeDay15ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_day15_item is invalid. Received: " + tag);
        }
        // This layout's name ends in "_2", so the expected tag carries "_2" before the "_0" ending
        // that every tag here shares.
        case  LAYOUT_FRAGMENTHOMEDAY15ITEM2: {
          if ("layout/fragment_home_day15_item_2_0".equals(tag)) {
            return new FragmentHomeDay15Item2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_day15_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHOURITEM: {
          if ("layout/fragment_home_hour_item_0".equals(tag)) {
            return new FragmentHomeHourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETESTITEM: {
          if ("layout/fragment_home_test_item_0".equals(tag)) {
            return new FragmentHomeTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETIPSITEM: {
          if ("layout/fragment_home_tips_item_0".equals(tag)) {
            return new FragmentHomeTipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tips_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEITEM: {
          if ("layout/fragment_mine_item_0".equals(tag)) {
            return new FragmentMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new FragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPITEM: {
          if ("layout/fragment_vip_item_0".equals(tag)) {
            return new FragmentVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPTIPITEM: {
          if ("layout/fragment_vip_tip_item_0".equals(tag)) {
            return new FragmentVipTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_tip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERDAY40: {
          if ("layout/fragment_weather_day40_0".equals(tag)) {
            return new FragmentWeatherDay40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_day40 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERDAY40ITEM: {
          if ("layout/fragment_weather_day40_item_0".equals(tag)) {
            return new FragmentWeatherDay40ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_day40_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGENDA: {
          if ("layout/item_agenda_0".equals(tag)) {
            return new ItemAgendaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        // Layout number 40, the one layout that both overloads can bind; this branch is the
        // single-view path.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Unlike every other case, this binding's constructor takes a View array, so the lone
            // view is wrapped in a one-element array. The View[] overload below passes the
            // caller's array through unchanged.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Callers must be ready for null, which signals that
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Reverse lookup used when only a tag is known. For example, "layout/item_note_0" maps to
   * R.layout.item_note, while a null tag, or any string that is not one of the 40 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and still end up returning 0, so this branch only skips the
    // map lookup.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer rather than unboxed at once, because an unknown tag yields null and unboxing
    // it would throw a NullPointerException.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose root produced several views; only mine_item is handled. Any other layout,
   * including the 39 other layouts this mapper knows, gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before anything is indexed, so views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation to a local number as in the single-view overload; 0 again means the
    // layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed on without any check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With one case and no default, a known layout other than mine_item leaves the switch and
      // returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array goes to the binding constructor exactly as it was received.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a binding-variable id to its name. Ids 0 to 19 are known; any other id yields null,
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 6 gives "isVip" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as found, possibly null; no fallback name is substituted.
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings build on, so layouts and variable
   * ids that this class answers with null or 0 can be tried against them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper comes first, followed by the mappers of seven other
    // modules; a fresh instance of each is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.pelnedor.vest8.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.ralveza.ceju.DataBinderMapperImpl());
    // Never empty: every call returns the same eight mappers in the same order.
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by their numeric ids; it is read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 20 equals the number of keys put below, which run from 0 to 19 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // In data binding, id 0 stands for "_all", the id used to signal that every bindable
      // property changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "hideLine");
      sKeys.put(2, "icon");
      sKeys.put(3, "imgRs");
      sKeys.put(4, "isAuditing");
      sKeys.put(5, "isEdit");
      sKeys.put(6, "isVip");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onItemClickListener");
      sKeys.put(14, "page");
      sKeys.put(15, "position");
      sKeys.put(16, "region");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId. Its keys must match the tag literals checked
   * in getDataBinder character for character; otherwise a layout could be resolved from its tag
   * and then be rejected when binding.
   */
  public static class LayoutTagLookup {
    /**
     * A HashMap created with capacity 40 rounds its table up to 64 buckets, which gives a resize
     * threshold of 48 at the default load factor of 0.75. The 40 puts below therefore never
     * trigger a rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(40);

    static {
      // Each entry reverses one put in INTERNAL_LAYOUT_ID_LOOKUP together with its switch case.
      // Here, this tag and R.layout.activity_city both lead to LAYOUT_ACTIVITYCITY, local number
      // 1.
      tagToLayoutId.put("layout/activity_city_0", com.jalvilin.ixdaysontime.R.layout.activity_city);
      tagToLayoutId.put("layout/activity_city_item_0", com.jalvilin.ixdaysontime.R.layout.activity_city_item);
      tagToLayoutId.put("layout/activity_city_list_0", com.jalvilin.ixdaysontime.R.layout.activity_city_list);
      tagToLayoutId.put("layout/activity_city_list_item_0", com.jalvilin.ixdaysontime.R.layout.activity_city_list_item);
      tagToLayoutId.put("layout/activity_city_query_item_0", com.jalvilin.ixdaysontime.R.layout.activity_city_query_item);
      tagToLayoutId.put("layout/activity_login_0", com.jalvilin.ixdaysontime.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", com.jalvilin.ixdaysontime.R.layout.activity_main);
      tagToLayoutId.put("layout/dialog_add_notes_0", com.jalvilin.ixdaysontime.R.layout.dialog_add_notes);
      tagToLayoutId.put("layout/dialog_add_time_0", com.jalvilin.ixdaysontime.R.layout.dialog_add_time);
      tagToLayoutId.put("layout/dialog_agenda_0", com.jalvilin.ixdaysontime.R.layout.dialog_agenda);
      tagToLayoutId.put("layout/dialog_health_0", com.jalvilin.ixdaysontime.R.layout.dialog_health);
      tagToLayoutId.put("layout/dialog_input_health_0", com.jalvilin.ixdaysontime.R.layout.dialog_input_health);
      tagToLayoutId.put("layout/dialog_loading_layout_0", com.jalvilin.ixdaysontime.R.layout.dialog_loading_layout);
      tagToLayoutId.put("layout/fragment_agenda_0", com.jalvilin.ixdaysontime.R.layout.fragment_agenda);
      tagToLayoutId.put("layout/fragment_bmilayout_0", com.jalvilin.ixdaysontime.R.layout.fragment_bmilayout);
      tagToLayoutId.put("layout/fragment_calendar_0", com.jalvilin.ixdaysontime.R.layout.fragment_calendar);
      tagToLayoutId.put("layout/fragment_calendar_month_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_calendar_month_item);
      tagToLayoutId.put("layout/fragment_calendar_week_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_calendar_week_item);
      tagToLayoutId.put("layout/fragment_calorielayout_0", com.jalvilin.ixdaysontime.R.layout.fragment_calorielayout);
      tagToLayoutId.put("layout/fragment_day40_month_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_day40_month_item);
      tagToLayoutId.put("layout/fragment_day40_week_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_day40_week_item);
      tagToLayoutId.put("layout/fragment_health_0", com.jalvilin.ixdaysontime.R.layout.fragment_health);
      tagToLayoutId.put("layout/fragment_home_0", com.jalvilin.ixdaysontime.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_day15_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_home_day15_item);
      tagToLayoutId.put("layout/fragment_home_day15_item_2_0", com.jalvilin.ixdaysontime.R.layout.fragment_home_day15_item_2);
      tagToLayoutId.put("layout/fragment_home_hour_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_home_hour_item);
      tagToLayoutId.put("layout/fragment_home_test_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_home_test_item);
      tagToLayoutId.put("layout/fragment_home_tips_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_home_tips_item);
      tagToLayoutId.put("layout/fragment_mine_0", com.jalvilin.ixdaysontime.R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_mine_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_mine_item);
      tagToLayoutId.put("layout/fragment_note_0", com.jalvilin.ixdaysontime.R.layout.fragment_note);
      tagToLayoutId.put("layout/fragment_vip_0", com.jalvilin.ixdaysontime.R.layout.fragment_vip);
      tagToLayoutId.put("layout/fragment_vip_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_vip_item);
      tagToLayoutId.put("layout/fragment_vip_tip_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_vip_tip_item);
      tagToLayoutId.put("layout/fragment_weather_day40_0", com.jalvilin.ixdaysontime.R.layout.fragment_weather_day40);
      tagToLayoutId.put("layout/fragment_weather_day40_item_0", com.jalvilin.ixdaysontime.R.layout.fragment_weather_day40_item);
      tagToLayoutId.put("layout/item_agenda_0", com.jalvilin.ixdaysontime.R.layout.item_agenda);
      tagToLayoutId.put("layout/item_good_0", com.jalvilin.ixdaysontime.R.layout.item_good);
      tagToLayoutId.put("layout/item_note_0", com.jalvilin.ixdaysontime.R.layout.item_note);
      // The last of the 40 tags; mine_item is the one tag that both getDataBinder overloads
      // accept.
      tagToLayoutId.put("layout/mine_item_0", com.jalvilin.ixdaysontime.R.layout.mine_item);
    }
  }
}
