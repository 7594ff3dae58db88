package am.menu.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "am.menu.data";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL_ARMENIA = "https://api.partner-alpha.example/";
  public static final String BASE_URL_BELARUS = "https://api.partner-beta.example/";
  public static final String BASE_URL_GEORGIA = "https://api.partner-gamma.example/";
  public static final String BASE_URL_UKRAINE = "https://api.partner-delta.example/";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
