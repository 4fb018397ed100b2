package nordeza.couplephotosuit;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
