// Stand-in for the ad SDK's report of the touch that clicked an ad.
package adsdk

interface TouchReport
