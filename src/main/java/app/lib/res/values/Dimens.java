package app.lib.res.values;

/**
 * Stand-in for a resource id table missing from the tree: the dimension ids its callers
 * use, each equal to the generated com.hongyuan.news.R constant of the same name.
 */
public final class Dimens {

    public static final int M = com.hongyuan.news.R.dimen.M;
    public static final int S = com.hongyuan.news.R.dimen.S;
    public static final int dp14 = com.hongyuan.news.R.dimen.dp14;

    private Dimens() {
    }
}
