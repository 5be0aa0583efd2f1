/*
 * Stand-in for Firebase auth's Kotlin extension (a sign-in service, not rebuilt here).
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
