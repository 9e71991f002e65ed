// Stand-in for RxPermissions' Permission, from a library that no reachable registry serves; only the members this app calls.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission. */
public class Permission {
    public final String name;
    public final boolean granted;

    Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
