// Stand-in for the Aliyun TLog levels (no registry serves the SDK).
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
  VERBOSE, DEBUG, INFO, WARN, ERROR
}
