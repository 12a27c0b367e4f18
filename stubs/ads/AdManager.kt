// Stand-in: the ad SDK's manager under its other package name, the same as adsdk.AdManager.
package ads

typealias AdManager = adsdk.AdManager
