/*
 * Chooses which RaidInterface implementation creates a volume. The choice comes either from
 * hardware and option settings, read once from the version message bundle in the constructor, or
 * from an explicit type name.
 */
package org.welbenia.stor.dao;

import org.apache.struts.util.MessageResources;

public class RaidFactoryBean {
    private final MessageResources version = MessageResources
            .getMessageResources("org.welbenia.resources.version");

    private String opt_lvm = null;

    private String opt_simple = null;

    private String hwVersion = null;

    public RaidFactoryBean() {
        super();
        opt_lvm = version.getMessage("option.lvm_enable");
        opt_simple = version.getMessage("option.simple.storage");
        hwVersion = version.getMessage("hardware.version");
    }

    public RaidInterface getRaid(boolean new_install, int box_type,
            boolean struct_flag) {
        // Hardware checks come first: version "3512" with box type 1 always gets a SimpleRaid with
        // struct_flag true, while "3516" with box type 2 passes struct_flag through. Otherwise the
        // option settings decide.
        if ("3512".equals(hwVersion) && box_type == 1) //hardware version of 3512

            return new SimpleRaid(true);
        else if ("3516".equals(hwVersion) && box_type == 2) //hardware version of 3516
            return new SimpleRaid(struct_flag);
        // The literal is the receiver, so this holds when opt_lvm is "0". Then opt_simple "1"
        // picks SimpleRaid and any other value picks ClassicSimpleRaid; everything else falls
        // through to ClassicRaid.
        if ("0".endsWith(opt_lvm)) {
            if ("1".equals(opt_simple))
                return new SimpleRaid(struct_flag);
            else
                return new ClassicSimpleRaid();
        }
        return new ClassicRaid();
    }

    /**
     * Name lookup ignores case, and unknown or null names return null. "Simple" uses the no-arg
     * SimpleRaid, whose struct_flag is true.
     */
    public RaidInterface getRaid(String raidType) {
        if ("Simple".equalsIgnoreCase(raidType)) {
            return new SimpleRaid();
        } else if ("Classic".equalsIgnoreCase(raidType)) {
            return new ClassicRaid();
        } else if ("ClassicSimple".equalsIgnoreCase(raidType)) {
            return new ClassicSimpleRaid();
        }
        return null;
    }

}
