package com.syterix.playmamalite1;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syterix.playmamalite3";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lite3";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0-lite3";
  public static final String BILLING_KEY_BASE64 ="YOUR_BILLING_KEY_BASE64";
  public static final String FLURRY_KEY ="YOUR_FLURRY_KEY";
}
