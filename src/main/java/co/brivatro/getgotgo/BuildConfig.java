package co.brivatro.getgotgo;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
