package com.belrorel.express.awl.function.clean.garbage

import scangroup.ScanGroup

/**
 * Orders the scanned groups by size, largest first; groups of the same size keep the scanner's
 * order.
 */
class ScanItemComparator : Comparator<ScanGroup> {
    override fun compare(o1: ScanGroup, o2: ScanGroup): Int = o2.getSize().compareTo(o1.getSize())
}
