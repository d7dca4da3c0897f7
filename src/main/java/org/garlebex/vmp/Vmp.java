package org.garlebex.vmp;

import android.app.Activity;
import android.util.Log;

import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.vms.billing.OrderBean;
import org.garlebex.vms.billing.RoleInfoBean;
import org.garlebex.vms.billing.VivoSign;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The method bodies of the project: each method hands its arguments here with its own index,
 * instance first for instance methods, primitives boxed.
 */
public class Vmp {

    @SuppressWarnings("unchecked")
    public static <T> T call1(int index, Object[] args) {
        try {
            return (T) body(index, args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static Object body(int index, Object[] a) throws Throwable {
        switch (index) {
            // 36 VivoSign.createPayInfo(String, OrderBean)
            case 36: {
                OrderBean order = (OrderBean) a[1];
                RoleInfoBean role = order.getRoleInfoBean();
                VivoPayInfo info = new VivoPayInfo();
                info.cpOrderNumber = order.getCpOrderNumber();
                info.productName = order.getProductName();
                info.productDesc = order.getProductDesc();
                info.orderAmount = order.getOrderAmount();
                info.notifyUrl = order.getNotifyUrl();
                info.extInfo = order.getExtInfo();
                info.balance = role.getBalance();
                info.vip = role.getVip();
                info.level = role.getLevel();
                info.party = role.getParty();
                info.roleId = role.getRoleId();
                info.roleName = role.getRoleName();
                info.serverName = role.getServerName();
                info.accessToken = (String) a[0];
                info.signature = VivoSign.getSignature(order);
                return info;
            }
            // 37 VivoSign.getSignature(OrderBean)
            case 37: {
                OrderBean order = (OrderBean) a[0];
                Map<String, String> fields = new TreeMap<>();
                fields.put("cpOrderNumber", order.getCpOrderNumber());
                fields.put("extInfo", order.getExtInfo());
                fields.put("notifyUrl", order.getNotifyUrl());
                fields.put("orderAmount", order.getOrderAmount());
                fields.put("productDesc", order.getProductDesc());
                fields.put("productName", order.getProductName());
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    if (e.getValue() == null || e.getValue().isEmpty()) continue;
                    if (text.length() > 0) text.append('&');
                    text.append(e.getKey()).append('=').append(e.getValue());
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            }
            // 38 RoleInfoBean.getBalance()
            case 38: return get(a[0], "balance");
            // 39 RoleInfoBean.getLevel()
            case 39: return get(a[0], "level");
            // 40 RoleInfoBean.getParty()
            case 40: return get(a[0], "party");
            // 41 RoleInfoBean.getRoleId()
            case 41: return get(a[0], "roleId");
            // 42 RoleInfoBean.getRoleName()
            case 42: return get(a[0], "roleName");
            // 43 RoleInfoBean.getServerName()
            case 43: return get(a[0], "serverName");
            // 44 RoleInfoBean.getVip()
            case 44: return get(a[0], "vip");
            // 45 RoleInfoBean.toString()
            case 45: {
                StringBuilder s = new StringBuilder("RoleInfoBean{");
                String sep = "";
                for (Field f : RoleInfoBean.class.getDeclaredFields()) {
                    s.append(sep).append(f.getName()).append("='").append((Object) get(a[0], f.getName())).append('\'');
                    sep = ", ";
                }
                return s.append('}').toString();
            }
            // 493 KuaishouLogManager.onCreateRole(String)
            case 493: return log(KuaishouLogManager.TAG, "onCreateRole roleId=" + a[0]);
            // 494 KuaishouLogManager.onGamePurchase(String, String, boolean, String)
            case 494: return log(KuaishouLogManager.TAG, "onGamePurchase orderId=" + a[0] + " serverId=" + a[1] + " orderResult=" + a[2] + " roleName=" + a[3]);
            // 495 KuaishouLogManager.onUpgradeRole(int)
            case 495: return log(KuaishouLogManager.TAG, "onUpgradeRole roleLevel=" + a[0]);
            default:
                throw new IllegalArgumentException("no body for index " + index);
        }
    }

    private static Object log(String tag, String message) {
        Log.d(tag, message);
        return null;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(c.getName() + "." + name);
    }

    /** A field's value: of the instance, or static when target is a Class. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object target, String name) throws ReflectiveOperationException {
        if (target instanceof Class) return (T) field((Class<?>) target, name).get(null);
        return (T) field(target.getClass(), name).get(target);
    }

    /** Sets a field: of the instance, or static when target is a Class. */
    static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        if (target instanceof Class) field((Class<?>) target, name).set(null, value);
        else field(target.getClass(), name).set(target, value);
    }

    /** Builds an instance of a class that is not visible here, through its only constructor. */
    @SuppressWarnings("unchecked")
    static <T> T make(String className, Object... args) throws Throwable {
        Constructor<?> c = Class.forName(className).getDeclaredConstructors()[0];
        c.setAccessible(true);
        try {
            return (T) c.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Calls a method that is not visible here by its name, with the body's own exception. */
    @SuppressWarnings("unchecked")
    static <T> T invoke(Object target, String name, Object... args) throws Throwable {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return (T) m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Calls Activity's own method that the activity's class overrides: super.name(args). */
    static Object callSuper(Activity activity, String name, MethodType type, Object... args) throws Throwable {
        Class<?> cls = activity.getClass();
        return MethodHandles.privateLookupIn(cls, MethodHandles.lookup())
                .findSpecial(Activity.class, name, type, cls).bindTo(activity).invokeWithArguments(args);
    }
}
