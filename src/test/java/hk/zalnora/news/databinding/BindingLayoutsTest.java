/*
 * Finds every generated binding class by listing the .class files beside AboutLayoutBinding,
 * derives each layout's resource name from the class name, and inflates it by the matching route.
 * The NO_BINDING layouts go straight through the inflater. check turns any exception into an entry
 * in failed instead of stopping, so one run reports every broken layout in the final assertion's
 * message.
 */
package hk.zalnora.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout through its binding class (the data-binding ones through DataBindingUtil),
 * so a layout that lacks a bound view, or has it with another class, fails here; the layouts with
 * no binding class are inflated plainly.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  /**
   * These names are looked up as they stand by layoutId, so each must match a layout resource name
   * exactly.
   */
  private static final String[] NO_BINDING = {"fragment_bjh_add_attention_list",
      "fragment_bjh_digital", "fragment_bjh_digital_paper", "fragment_bjh_home",
      "fragment_bjh_home_banner_pager", "fragment_bjh_matrix", "fragment_bjh_news_list",
      "fragment_bjh_noun"};

  /**
   * JUnit makes a new instance for each test, so this list starts empty every run.
   */
  private final List<String> failed = new ArrayList<>();

  @Test
  public void everyLayoutInflatesThroughItsBinding() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // A Material Components theme lets layouts that use Material widgets or theme attributes
    // inflate outside any activity theme.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app,
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    // Listing the directory requires the compiled binding classes to sit in a file-system
    // directory, because the resource URI is turned into a File.
    File dir = new File(AboutLayoutBinding.class.getResource("AboutLayoutBinding.class").toURI())
        .getParentFile();
    // The TreeSet sorts and deduplicates the names, so layouts are checked in a stable order.
    TreeSet<String> names = new TreeSet<>();
    for (String f : dir.list()) {
      if (f.endsWith("Binding.class")) {
        names.add(f.substring(0, f.length() - ".class".length()));
      }
    }
    for (String name : names) {
      Class<?> c = Class.forName(getClass().getPackage().getName() + "." + name);
      // Worked example: AboutLayoutBinding loses the Binding suffix to become AboutLayout. An
      // underscore goes before each capital that follows a lowercase letter or digit, giving
      // About_Layout, which is lowercased to about_layout.
      String layout = name.substring(0, name.length() - "Binding".length())
          .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
      // Data-binding classes go through DataBindingUtil, and the type check catches a layout
      // mapped to a different binding class. View-binding classes have their static
      // inflate(LayoutInflater) called by reflection.
      if (ViewDataBinding.class.isAssignableFrom(c)) {
        check(name, () -> {
          // DataBindingUtil reaches the binding through the app mapper, loaded by name.
          ViewDataBinding b = DataBindingUtil.inflate(inflater, layoutId(app, layout), null, false);
          assertTrue(name, c.isInstance(b));
          return b.getRoot();
        });
      } else {
        check(name, () -> ((ViewBinding) c.getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater)).getRoot());
      }
    }
    for (String layout : NO_BINDING) {
      check(layout, () -> inflater.inflate(layoutId(app, layout), null, false));
    }
    assertEquals(String.join("\n", failed), 0, failed.size());
  }

  /**
   * getIdentifier returns 0 for an unknown name, and inflating id 0 throws, which check records as
   * a failure.
   */
  private static int layoutId(Context app, String layout) {
    return app.getResources().getIdentifier(layout, "layout", app.getPackageName());
  }

  private void check(String name, Callable<View> inflate) {
    try {
      assertNotNull(name, inflate.call());
    } catch (Exception e) {
      // Reflection wraps errors from inside inflate in InvocationTargetException, so the cause is
      // recorded to name the real inflation error.
      failed.add(name + ": " + (e instanceof InvocationTargetException ? e.getCause() : e));
    }
  }
}
