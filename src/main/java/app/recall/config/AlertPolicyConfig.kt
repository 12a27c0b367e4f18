package app.recall.config

/**
 * The policy of a recall dialog: the line that tells why it shows.
 */
class AlertPolicyConfig(val text: String)
