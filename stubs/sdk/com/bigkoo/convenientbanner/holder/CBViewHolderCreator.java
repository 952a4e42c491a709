// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this
// project: the library is not served by any reachable registry.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes one page holder each time the banner builds a page.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
