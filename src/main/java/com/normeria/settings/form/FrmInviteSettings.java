/*
 * Builds the invite settings form over the InviteSettings record keyed by id_InviteSettings. The
 * scope id box opens a chooser over INUseScopeRegisterPoint records. The chosen record's id and
 * useScopeApp fill id_Scope and the read-only descriptionScope. Salva writes the record through an
 * update event. The stored id_Scope is what VirtualInvite and Action_BringFriend use to find the
 * scope, which gives the link and the mail.
 */
package com.normeria.settings.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.registeruser.INUseScopeRegisterPoint;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.label.INLabel;

public class FrmInviteSettings extends INForm{
    
        @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session); 
        this.setComponentLayout(INComponentLayout.VERTICAL_GRID);
        this.setTitle("Impostazioni di Invito");
        this.setDimension(750, 650);
        INDataSource datasource = new INDataSource(InviteSettings.class, "id_InviteSettings");
       
        INComponentGroup gruppocampi = new INComponentGroup();     
                gruppocampi.setDataSource(datasource);
               
                this.AddComponents(gruppocampi);
                
         INLabel label=    gruppocampi.AddNewComponentInGrid(INLabel.class, "ciao", 0, 0);
                 label.setText("<h4>Selleziona lo scopo daAssegnare ai nuovi utenti</h4>");
        INDataEntryBox id_Scope=  gruppocampi.AddNewDataEntryBox("ID Scopo", "id_Scope", 0, 1);
                 id_Scope.setDataCalculateOnLostFocus(true);
                         
        // This field uses the same "ID Scopo" label as id_Scope above, in the cell beside it (1, 1).
        INDataEntryBox descriptionScope=  gruppocampi.AddNewDataEntryBox("ID Scopo", "descriptionScope", 1, 1);
                 // Read-only, so the description changes only through the chooser and stays paired
                 // with the chosen id.
                 descriptionScope.setEditableBox(false);
                 
                 
              INActionEvt_DataChoice data_choice=new INActionEvt_DataChoice(INUseScopeRegisterPoint.class, "Selleziona lo scopo");
                 // Each alias copies a column of the picked row into a box, as text:
                 // id_INUseScopeRegisterPoint into id_Scope, and useScopeApp into
                 // descriptionScope.
                 data_choice.addNewAliasToPut(id_Scope, "id_INUseScopeRegisterPoint", INDataEntryBoxType.TEXT);
                 data_choice.addNewAliasToPut(descriptionScope, "useScopeApp", INDataEntryBoxType.TEXT);
                 
                 // Attached to the id box, so the choice is started from that field.
                 id_Scope.setActionEvent(data_choice);
                 
        
            INButton bt_salva = gruppocampi.AddNewComponentInGrid(INButton.class, "bt_send", 0, 2);
                                // Persists InviteSettings. Until this runs, the other classes keep
                                // loading the previously saved scope.
                                bt_salva.setActionEvent(new INActionEvt_UpdateDB(InviteSettings.class));
                                bt_salva.setText("Salva");
   
        
    }
    
}
