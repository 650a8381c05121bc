/* Stand-in for android-gif-drawable's native GIF decoder (libpl_droidsonroids_gif), whose Android
 * build can't load on the JVM that hosts the app here. It decodes nothing: opening a GIF fails with
 * an IOException, so GifImageView shows its resource as a plain image, as it does for a non-GIF.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libpl_droidsonroids_gif.so gif.c */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_pl_droidsonroids_gif_GifInfoHandle_createTempNativeFileDescriptor(JNIEnv *env, jclass cls) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/io/IOException"), "no GIF decoder on this host");
    return -1;
}
