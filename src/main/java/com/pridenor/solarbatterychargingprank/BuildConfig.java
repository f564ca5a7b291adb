package com.pridenor.solarbatterychargingprank;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
