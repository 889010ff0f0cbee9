package org.fenromex.shtrafy;

import unnamed.MenuAction;

/**
 * This class handles selection of the phones -- open a special screen
 * (CallScreen) that shows the selected set of phones and supports initiating a
 * phone call to chosen phone.
 */
final class RegionAction implements MenuAction {

    private String name, dutyPhones, trustPhones;
    private final PhoneRegionMenu region;

    public RegionAction(PhoneRegionMenu region, String name, String dutyPhones, String trustPhones) {
        this.region = region;
        this.name = name;
        this.dutyPhones = dutyPhones;
        this.trustPhones = trustPhones;
    }

    public final String getTitle() {
        return name;
    }

    /**
     * The CallScreen is created on the first selection and then reused by every region. Its parent
     * comes from peekInstance(), not from the region field.
     */
    public final void execute() {
        if (null == PhoneRegionMenu.getCallScreen(region)) {
            PhoneRegionMenu.setCallScreen(region, new CallScreen(PhoneRegionMenu.peekInstance()));
        }
        PhoneRegionMenu.getCallScreen(region).showDetails(name, dutyPhones, trustPhones);
    }
}
