// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel.storage;
public enum SubLevelRemovalReason {}
