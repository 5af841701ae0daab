package com.normeria.init;

import com.inceptium.core.app.INAppInitClass;

/**
 * Startup hook for the app; nothing is initialised here.
 */
public class initClass implements INAppInitClass{

    @Override
    public void init() {
       //in questa sectione potete andare a gestire l'init dell'APPLICATIVO
    }

    @Override
    public String[] getPackagePrefixToFindNewClass() {
       // Only classes under this package prefix are scanned.
       return new String[]{"com.normeria"}; 
       
    }

}
