package cn.pelnevik.lib.imageloader;

/**
 * Recreated from its caller ImageLoader (the class was missing from the tree): the name ImageLoader
 * uses for BlurTransformation2 (blur when enabled, then rounded corners of the given radius).
 */
public class BlurTransformation extends BlurTransformation2 {

    public BlurTransformation() {
        super();
    }

    public BlurTransformation(int radius) {
        super(radius);
    }
}
