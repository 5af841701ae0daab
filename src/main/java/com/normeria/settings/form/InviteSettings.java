/*
 * Virtual record holding the app's invite settings: the chosen register scope id and its
 * description, under the fixed key "01" used by the settings form's data source. VirtualInvite and
 * Action_BringFriend read the id back through loadValue to look up the scope.
 */
package com.normeria.settings.form;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;

public class InviteSettings extends INVirtualRecordBasicImplementation {
    
     @INAnnClass(save = "1",type = 2,json_Include = "1")
     private String id_InviteSettings="01";
     
        @INAnnClass(save = "1",type = 2,json_Include = "1")
     private String id_Scope="";
                @INAnnClass(save = "1",type = 2,json_Include = "1")
     private String descriptionScope="";

    public String getId_InviteSettings() {
        return id_InviteSettings;
    }

    public void setId_InviteSettings(String id_InviteSettings) {
        this.id_InviteSettings = id_InviteSettings;
    }

    public String getId_Scope() {
        return id_Scope;
    }

    public void setId_Scope(String id_Scope) {
        this.id_Scope = id_Scope;
    }

    public String getDescriptionScope() {
        return descriptionScope;
    }

    public void setDescriptionScope(String descriptionScope) {
        this.descriptionScope = descriptionScope;
    }
     
     
}
