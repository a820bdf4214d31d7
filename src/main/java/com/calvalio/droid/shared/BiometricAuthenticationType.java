/*
 * Three constants naming the kind of biometric authentication: None, Touch or Face.
 */
package com.calvalio.droid.shared;

public enum BiometricAuthenticationType {
    None,
    Touch,
    Face
}
