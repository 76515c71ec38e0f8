// Stand-in for Firebase's ktx entry point (com.google.firebase:firebase-common-ktx), which no
// registry here serves: only the member that the app calls.
package com.google.firebase.ktx

/** The receiver of the product extensions, such as Firebase.analytics. */
object Firebase
