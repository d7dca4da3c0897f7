package org.garlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.vms.billing.OrderBean;
import org.garlebex.vms.billing.RoleInfoBean;
import org.garlebex.vms.billing.VivoSign;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final RoleInfoBean role = new RoleInfoBean("100", "3", "42", "guild", "r-7", "Hero", "s1");

    private OrderBean order(String amount, String extInfo) {
        return new OrderBean("cp-1", "Gems", "60 gems", amount, "https://shop.example/notify", extInfo, role);
    }

    @Test
    public void payInfoCarriesOrderRoleTokenAndSignature() {
        OrderBean order = order("600", "x");
        VivoPayInfo info = VivoSign.createPayInfo("token-9", order);
        assertEquals("cp-1", info.cpOrderNumber);
        assertEquals("600", info.orderAmount);
        assertEquals("x", info.extInfo);
        assertEquals("Hero", info.roleName);
        assertEquals("42", info.level);
        assertEquals("s1", info.serverName);
        assertEquals("token-9", info.accessToken);
        assertEquals(VivoSign.getSignature(order), info.signature);
        assertEquals("RoleInfoBean{balance='100', vip='3', level='42', party='guild', roleId='r-7', roleName='Hero', serverName='s1'}", role.toString());
    }

    @Test
    public void signatureIsMd5OfNonEmptyFieldsInKeyOrder() {
        // md5 of "cpOrderNumber=cp-1&notifyUrl=https://shop.example/notify&orderAmount=600&productDesc=60 gems&productName=Gems"
        assertEquals("81edc751034e805037a484587e7eba31", VivoSign.getSignature(order("600", "")));
        assertEquals(VivoSign.getSignature(order("600", "")), VivoSign.getSignature(order("600", null)));
        assertNotEquals(VivoSign.getSignature(order("600", "")), VivoSign.getSignature(order("601", "")));
        assertNotEquals(VivoSign.getSignature(order("600", "")), VivoSign.getSignature(order("600", "x")));
    }

    @Test
    public void kuaishouEventReachesTheLog() {
        KuaishouLogManager.onGamePurchase("o-1", "s-2", true, "Hero");
        assertTrue(ShadowLog.getLogsForTag(KuaishouLogManager.TAG).stream()
                .anyMatch(l -> l.msg.contains("o-1") && l.msg.contains("s-2") && l.msg.contains("true") && l.msg.contains("Hero")));
    }
}
