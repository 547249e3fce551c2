package app.settings

/** The email / phone OTP request under the name EmailOtpUpdate and PhoneOtpUpdate give it: ProfileUpdateLambda kinds 4 and 6. */
typealias RequestSignedUrlsContinuation = ProfileUpdateLambda
