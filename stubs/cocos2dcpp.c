/* Stand-in for the cocos2d-x game's native library libcocos2dcpp.so: JniUtil's natives only.
 * The game itself is not part of this repository; each native reports its call and arguments
 * back through the static JniUtil.callJni(String), so a run shows them in the log. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, jclass cls, const char *text) {
    jmethodID callJni = (*env)->GetStaticMethodID(env, cls, "callJni", "(Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, cls, callJni, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callCJson(JNIEnv *env, jclass cls, jint score, jint achieve) {
    char text[64];
    snprintf(text, sizeof text, "callCJson(%d, %d)", score, achieve);
    report(env, cls, text);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callActState(JNIEnv *env, jclass cls, jint actionCode) {
    char text[64];
    snprintf(text, sizeof text, "callActState(%d)", actionCode);
    report(env, cls, text);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameStart(JNIEnv *env, jclass cls) {
    report(env, cls, "callGameStart()");
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameInit(JNIEnv *env, jclass cls, jstring packageName, jstring deviceId) {
    const char *package = (*env)->GetStringUTFChars(env, packageName, NULL);
    const char *device = (*env)->GetStringUTFChars(env, deviceId, NULL);
    char text[512];
    snprintf(text, sizeof text, "callGameInit(%s, %s)", package, device);
    (*env)->ReleaseStringUTFChars(env, packageName, package);
    (*env)->ReleaseStringUTFChars(env, deviceId, device);
    report(env, cls, text);
}
