package li.yapp.sdk.core.service

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Receives Firebase Cloud Messaging tokens and messages. Its service component injects nothing
 * into it.
 */
class YLFirebaseMessagingService : FirebaseMessagingService()
