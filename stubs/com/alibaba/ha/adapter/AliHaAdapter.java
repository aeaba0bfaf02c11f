// Stand-in for the Aliyun HA adapter (crash reporting, TLog, APM; no registry serves it): keeps the settings, reports nothing.
package com.alibaba.ha.adapter;

import java.util.LinkedHashSet;
import java.util.Set;

public class AliHaAdapter {
  private static final AliHaAdapter INSTANCE = new AliHaAdapter();

  private final Set<Plugin> plugins = new LinkedHashSet<>();
  private boolean debug;
  private AliHaConfig config;

  public static AliHaAdapter getInstance() {
    return INSTANCE;
  }

  public void openDebug(Boolean debug) {
    this.debug = Boolean.TRUE.equals(debug);
  }

  public void addPlugin(Plugin plugin) {
    plugins.add(plugin);
  }

  /** Keeps the configuration; there is no service to report to. */
  public Boolean start(AliHaConfig config) {
    this.config = config;
    return config != null && config.application != null;
  }
}
