/*
 * The native library Security that com.quameren.security.SecuritySource loads: getSecretKey
 * works out a 24-byte DESede key from the Context's package name, so no key text sits in Java.
 */
#include <jni.h>
#include <string.h>

#define KEY_SIZE 24

JNIEXPORT jbyteArray JNICALL
Java_com_quameren_security_SecuritySource_getSecretKey(JNIEnv *env, jclass clazz, jobject context)
{
    jclass contextClass = (*env)->GetObjectClass(env, context);
    jmethodID getPackageName = (*env)->GetMethodID(env, contextClass, "getPackageName", "()Ljava/lang/String;");
    jstring packageName = (jstring) (*env)->CallObjectMethod(env, context, getPackageName);
    if ((*env)->ExceptionCheck(env) || packageName == NULL) {
        return NULL;
    }
    const char *name = (*env)->GetStringUTFChars(env, packageName, NULL);
    size_t length = strlen(name);

    /* FNV-1a over the name, stirred again for each byte of the key */
    unsigned int hash = 2166136261u;
    unsigned char key[KEY_SIZE];
    for (int i = 0; i < KEY_SIZE; i++) {
        for (size_t j = 0; j < length; j++) {
            hash ^= (unsigned char) name[j] + i;
            hash *= 16777619u;
        }
        key[i] = (unsigned char) (hash >> 11);
    }
    (*env)->ReleaseStringUTFChars(env, packageName, name);

    jbyteArray result = (*env)->NewByteArray(env, KEY_SIZE);
    (*env)->SetByteArrayRegion(env, result, 0, KEY_SIZE, (const jbyte *) key);
    return result;
}
