/*
 * Stand-in for OkGo's CacheMode (see com.lzy.okgo.OkGo): the app only sends requests uncached.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
  /**
   * Holds only NO_CACHE, whereas OkGo's CacheMode also has modes that read or write a cache.
   */
  NO_CACHE
}
