package com.norlavik.skinsforminecraftpepro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.norlavik.skinsforminecraftpepro";
  public static final String VERSION_NAME = "4.8.4";
  public static final int VERSION_CODE = 173;

}
