/*
 * Holds seven string values for a role (balance, vip, level, party, id, name and server name) that
 * are set once by the constructor. Each getter and toString hands the object to Vmp.call1 with its
 * own fixed integer and returns the result.
 */
package org.garlebex.vms.billing;

import org.garlebex.vmp.Vmp;

public class RoleInfoBean {
    private String balance;
    private String vip;
    private String level;
    private String party;
    private String roleId;
    private String roleName;
    private String serverName;

    /**
     * Stores each argument exactly as given, with no checks, so null or empty strings are kept. No
     * setter is declared.
     */
    public RoleInfoBean(String balance, String vip, String level, String party, String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    /**
     * None of the getters reads a field in Java. Each one passes this to Vmp.call1, so the
     * returned string comes from that call and not directly from the matching field.
     */
    public String getBalance() {
        return Vmp.call1(38, new Object[]{this});
    }

    public String getLevel() {
        return Vmp.call1(39, new Object[]{this});
    }

    public String getParty() {
        return Vmp.call1(40, new Object[]{this});
    }

    public String getRoleId() {
        return Vmp.call1(41, new Object[]{this});
    }

    public String getRoleName() {
        return Vmp.call1(42, new Object[]{this});
    }

    public String getServerName() {
        return Vmp.call1(43, new Object[]{this});
    }

    public String getVip() {
        return Vmp.call1(44, new Object[]{this});
    }

    @Override
    public String toString() {
        return Vmp.call1(45, new Object[]{this});
    }

}
