/*
 * Picks the generated binding class to build for five of the app's layouts, and answers reverse
 * lookups from layout tags and binding variable ids. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * id into a local constant. getDataBinder then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before it constructs the matching BindingImpl. getLayoutId maps such a
 * tag back to the R.layout id, and convertBrIdToString maps BR ids to names. collectDependencies
 * adds two library mappers, which handle the layouts this class does not know.
 */
package hk.zalnora.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hk.zalnora.news.databinding.ActivityFullScreenDetailsBindingImpl;
import hk.zalnora.news.databinding.StudyArticleDetailsLayoutBindingImpl;
import hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBindingImpl;
import hk.zalnora.news.databinding.StudyArticleListLayoutBindingImpl;
import hk.zalnora.news.databinding.StudyListPageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENDETAILS = 1;

  private static final int LAYOUT_STUDYARTICLEDETAILSLAYOUT = 2;

  private static final int LAYOUT_STUDYARTICLEDETAILSTOOLSLAYOUT = 3;

  private static final int LAYOUT_STUDYARTICLELISTLAYOUT = 4;

  private static final int LAYOUT_STUDYLISTPAGELAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(hk.zalnora.news.R.layout.activity_full_screen_details, LAYOUT_ACTIVITYFULLSCREENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hk.zalnora.news.R.layout.study_article_details_layout, LAYOUT_STUDYARTICLEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hk.zalnora.news.R.layout.study_article_details_tools_layout, LAYOUT_STUDYARTICLEDETAILSTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hk.zalnora.news.R.layout.study_article_list_layout, LAYOUT_STUDYARTICLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hk.zalnora.news.R.layout.study_list_page_layout, LAYOUT_STUDYLISTPAGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch so that any known layout whose root view has no tag
      // fails at once with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENDETAILS: {
          // The tag must match exactly. For example, the activity_full_screen_details layout id
          // with tag "layout/activity_full_screen_details_0" builds the binding, and any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/activity_full_screen_details_0".equals(tag)) {
            return new ActivityFullScreenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYARTICLEDETAILSLAYOUT: {
          if ("layout/study_article_details_layout_0".equals(tag)) {
            return new StudyArticleDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_article_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYARTICLEDETAILSTOOLSLAYOUT: {
          if ("layout/study_article_details_tools_layout_0".equals(tag)) {
            return new StudyArticleDetailsToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_article_details_tools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYARTICLELISTLAYOUT: {
          if ("layout/study_article_list_layout_0".equals(tag)) {
            return new StudyArticleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_article_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYLISTPAGELAYOUT: {
          if ("layout/study_list_page_layout_0".equals(tag)) {
            return new StudyListPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_list_page_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first root's tag is checked; this overload returns null in
    // every case that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/study_list_page_layout_0" gives R.layout.study_list_page_layout, and an
    // unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper and the library's own mapper are returned together, so the list's capacity is 2.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, this table is filled only when convertBrIdToString first touches it;
   * its ids match BR._all and BR.viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * These keys must equal the tag strings that getDataBinder compares against, or getLayoutId and
   * getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_full_screen_details_0", hk.zalnora.news.R.layout.activity_full_screen_details);
      sKeys.put("layout/study_article_details_layout_0", hk.zalnora.news.R.layout.study_article_details_layout);
      sKeys.put("layout/study_article_details_tools_layout_0", hk.zalnora.news.R.layout.study_article_details_tools_layout);
      sKeys.put("layout/study_article_list_layout_0", hk.zalnora.news.R.layout.study_article_list_layout);
      sKeys.put("layout/study_list_page_layout_0", hk.zalnora.news.R.layout.study_list_page_layout);
    }
  }
}
