/*
 * Stand-in, written for this project, for the native library "wtf" that
 * cn.pelnevik.lib.common.manager.SignManager loads: the vendor's library can't be had here.
 * getFinalDeviceId turns the derived UUID into the longer final device id (the UUID followed by a
 * 64-bit FNV-1a hash of it, in hex), and getSign signs three strings with the same hash over them,
 * joined by '&'. Built by tools/build-res.sh into target/native/libwtf.so.
 */
#include <jni.h>
#include <stdio.h>
#include <stdint.h>
#include <string.h>

static uint64_t fnv1a(uint64_t hash, const char *text) {
    for (; *text; text++) {
        hash ^= (unsigned char) *text;
        hash *= 1099511628211ULL;
    }
    return hash;
}

static const char *chars(JNIEnv *env, jstring text) {
    return text == NULL ? "" : (*env)->GetStringUTFChars(env, text, NULL);
}

static void release(JNIEnv *env, jstring text, const char *value) {
    if (text != NULL) {
        (*env)->ReleaseStringUTFChars(env, text, value);
    }
}

JNIEXPORT jstring JNICALL
Java_cn_pelnevik_lib_common_manager_SignManager_getFinalDeviceId(JNIEnv *env, jclass cls, jstring uuid) {
    const char *id = chars(env, uuid);
    char out[256];
    snprintf(out, sizeof out, "%.200s-%016llx", id, (unsigned long long) fnv1a(14695981039346656037ULL, id));
    release(env, uuid, id);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL
Java_cn_pelnevik_lib_common_manager_SignManager_getSign(JNIEnv *env, jclass cls, jstring first, jstring second, jstring third) {
    const char *a = chars(env, first), *b = chars(env, second), *c = chars(env, third);
    uint64_t hash = fnv1a(fnv1a(fnv1a(fnv1a(fnv1a(14695981039346656037ULL, a), "&"), b), "&"), c);
    release(env, first, a);
    release(env, second, b);
    release(env, third, c);
    char out[17];
    snprintf(out, sizeof out, "%016llx", (unsigned long long) hash);
    return (*env)->NewStringUTF(env, out);
}
