/* Stand-in for the app's native-lib: an empty library, so that MainActivity's
 * System.loadLibrary("native-lib") finds something to load. Build:
 * gcc -shared -fPIC -o libnative-lib.so native-lib.c */
