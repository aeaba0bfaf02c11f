// Stand-in for the Aliyun HA adapter's plug-in names (no registry serves the SDK).
package com.alibaba.ha.adapter;

public enum Plugin {
  crashreporter, tlog, apm
}
