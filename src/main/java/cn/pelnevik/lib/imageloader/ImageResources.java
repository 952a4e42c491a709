/*
 * Int constants that ImageLoader reads for its 16:9 and 4:3 placeholder and error images, along
 * with further image ids.
 */
package cn.pelnevik.lib.imageloader;

/**
 * Resource ids of the loader's images.
 */
final public class ImageResources {
    final public static int default_image_16_9;
    final public static int default_image_19_5 = 2131624004;
    final public static int default_image_4_3;
    final public static int default_image_2_1 = 2131624005;
    final public static int default_image_5_2 = 2131624007;

    final public static int lib_ic_yes = 2131624651;

    final public static int lib_ic_close = 2131624647;

    static {
        // Fields assigned in this block are not compile-time constants, so other classes read them
        // when this class initializes; the ids with initializers are copied into the code that
        // uses them at compile time.
        default_image_16_9 = 2131624003;
        default_image_4_3 = 2131624006;
    }
}
