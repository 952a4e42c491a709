package app.resource.api;

/**
 * Recreated from its implementer (the type was missing from the tree): SignManager implements it
 * with its native device id and request signing.
 */
public interface SignProvider {

    String finalDeviceId(String uuid);

    String sign(String first, String second, String third);
}
