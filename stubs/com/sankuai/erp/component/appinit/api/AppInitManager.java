// Stand-in for Meituan's AppInit runner (no registry serves it): finds the generated child init tables on the class path and runs their entries in order of priority.
package com.sankuai.erp.component.appinit.api;

import android.app.Application;
import android.util.Log;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class AppInitManager {
  private static final String TAG = "AppInit";
  private static final String TABLE_PACKAGE = "com.sankuai.erp.component.appinit.generated";
  private static final AppInitManager INSTANCE = new AppInitManager();

  private boolean initialized;

  private AppInitManager() {
  }

  public static AppInitManager get() {
    return INSTANCE;
  }

  public synchronized void init(Application application, SimpleAppInitCallback callback) {
    if (initialized) {
      return;
    }
    initialized = true;
    boolean debug = callback != null && callback.isDebug();
    List<AppInitItem> items = new ArrayList<>();
    for (String tableName : findTableClassNames()) {
      try {
        ChildInitTable table = (ChildInitTable) Class.forName(tableName)
            .getConstructor(int.class).newInstance(0);
        items.addAll(table.getItems());
      } catch (Exception e) {
        Log.w(TAG, "init table " + tableName + " not loaded", e);
      }
    }
    // Entries run in ascending priority, and equal priorities keep table-name order because the
    // sort is stable; unlike the AppInit library, which also places an entry ahead of the one its
    // aheadOf names, this stub never reads aheadOf.
    Collections.sort(items, new Comparator<AppInitItem>() {
      @Override
      public int compare(AppInitItem a, AppInitItem b) {
        return Integer.compare(a.priority, b.priority);
      }
    });
    for (AppInitItem item : items) {
      if (item.onlyForDebug && !debug) {
        continue;
      }
      SimpleAppInit appInit;
      try {
        appInit = (SimpleAppInit) Class.forName(item.appInitClassName).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        Log.w(TAG, "no class for " + item);
        continue;
      } catch (Exception e) {
        Log.w(TAG, "cannot create " + item, e);
        continue;
      }
      appInit.attach(application, debug);
      appInit.onCreate();
    }
  }

  /** The class names of the generated tables (the Gradle plugin lists them at build time; here they are read from the class path). */
  private static List<String> findTableClassNames() {
    TreeSet<String> names = new TreeSet<>();
    String dir = TABLE_PACKAGE.replace('.', '/');
    try {
      Enumeration<URL> urls = AppInitManager.class.getClassLoader().getResources(dir);
      while (urls.hasMoreElements()) {
        URL url = urls.nextElement();
        if ("file".equals(url.getProtocol())) {
          File[] files = new File(url.toURI()).listFiles();
          if (files == null) {
            continue;
          }
          for (File file : files) {
            addTableName(names, file.getName());
          }
        } else if ("jar".equals(url.getProtocol())) {
          JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
          Enumeration<JarEntry> entries = jar.entries();
          while (entries.hasMoreElements()) {
            String entry = entries.nextElement().getName();
            if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
              addTableName(names, entry.substring(dir.length() + 1));
            }
          }
        }
      }
    } catch (Exception e) {
      Log.w(TAG, "cannot list init tables", e);
    }
    return new ArrayList<>(names);
  }

  private static void addTableName(TreeSet<String> names, String fileName) {
    if (fileName.endsWith("ChildInitTable.class") && !fileName.contains("$")) {
      names.add(TABLE_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
    }
  }
}
