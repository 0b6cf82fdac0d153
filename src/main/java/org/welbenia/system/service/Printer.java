package org.welbenia.system.service;

public class Printer {
    
    /**
     * All fields start null; only a successful info command in PrinterDAO fills vendor, model and
     * serial.
     */
    private String vendor = null;
    private String model = null;
    private String serial = null;
    private String errorDescription = null;
    
    /**
     * @return Returns the errorDescription.
     */
    public String getErrorDescription() {
        return errorDescription;
    }
    /**
     * @param errorDescription The errorDescription to set.
     */
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
    /**
     * @return Returns the vendor.
     */
    public String getVendor() {
        // A missing vendor reads as "unknown", so views never see null here.
        if ( vendor != null )
            return vendor;
        return "unknown";
    }
    /**
     * @param vendor The vendor to set.
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    
    /**
     * @return Returns the model.
     */
    public String getModel() {
        // Same fallback as the vendor: a null model reads as "unknown".
        if ( model != null ) {
            return model;
        }
        return "unknown";
    }
    /**
     * @param model The model to set.
     */
    public void setModel(String model) {
        this.model = model;
    }
    
    /**
     * @return Returns the serial.
     */
    public String getSerial() {
        // A null serial also reads as "unknown"; only the error description can come back null.
        if ( serial != null ) {
            return serial;
        }
        return "unknown";
    }
    /**
     * @param serial The serial to set.
     */
    public void setSerial(String serial) {
        this.serial = serial;
    }
}
