/* Stand-in for the badge library's Sony launcher badger, which no registry serves: the type that
   BadgeQueryHandler takes. */
package com.onesignal.shortcutbadger.impl;

/**
 * Empty, unlike the library's badger, which implements Badger.
 */
public class SonyHomeBadger {
}
