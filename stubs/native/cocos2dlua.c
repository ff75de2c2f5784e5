/* Stand-in for the cocos2d-x engine's native library (libcocos2dlua): the JNI functions the project's own classes
 * declare. A task handed to the GL thread is run; the game reports portrait, no debug mode. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_misarel_android_BaseActivity_onGLThreadSchedule(JNIEnv *env, jclass cls, jobject task) {
    jclass runnable = (*env)->GetObjectClass(env, task);
    jmethodID run = (*env)->GetMethodID(env, runnable, "run", "()V");
    (*env)->CallVoidMethod(env, task, run);
}

JNIEXPORT jboolean JNICALL Java_com_misarel_AndroidClover_MainActivity_nativeIsDebug(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_misarel_AndroidClover_MainActivity_nativeIsLandScape(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_misarel_AndroidClover_MainActivity_nativeOnViewChanged(JNIEnv *env, jclass cls,
        jint w, jint h) {
}

JNIEXPORT void JNICALL Java_com_misarel_AndroidClover_MainActivity_connectToDebuger(JNIEnv *env, jclass cls,
        jstring host) {
}

JNIEXPORT void JNICALL Java_com_misarel_android_ApplicationHelper_registerAssetsManager(JNIEnv *env, jclass cls,
        jobject assetManager, jstring packageName) {
}

JNIEXPORT void JNICALL Java_com_misarel_android_ApplicationHelper_onWakeUpNotify(JNIEnv *env, jclass cls) {
}
