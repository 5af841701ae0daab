/*
 * Builds the admin form for editing the invitation mail text. The consultation list and the detail
 * field group share one data source on MailContentSettings keyed by id_MailContentSettings, so a
 * row chosen in the list fills the detail fields. The save button runs a database update for
 * MailContentSettings.
 */
package com.normeria.settings.form;

import com.normeria.settings.MailContentSettings;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmBringAFriendSettings extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		super.initComponent(param, session);
		setComponentLayout(INComponentLayout.VERTICAL_GRID);
		setTitle("Impostazioni Contenuto delle Mail");
		setDimension(900,750);
		
		INDataSource datasource = new INDataSource(MailContentSettings.class, "id_MailContentSettings");
		INComponentGroup gruppocampi = getCard_detail();
		gruppocampi.setDataSource(datasource);
		
		INDBList lista = new INDBList("db_list_mail_content", datasource, gruppocampi);
		lista.AddDBListColumn("Oggetto", "mailSubject", INDBListColumnType.TEXT);
		// Add, delete and search are turned off, so the list offers only existing settings records
		// for editing.
		lista.setAddRecord(false);
		lista.setDeleteRecord(false);
		lista.setSearch(false);
		getCard_consultation().AddComponents(lista);


		gruppocampi.AddNewDataEntryBox("Oggetto", "mailSubject", 0, 0);
		// getCard_detail() is the same group as gruppocampi, so the body edit uses the same data
		// source. The grid positions step from 0,0 to 0,1 to 0,2 for the subject, the body and the
		// button.
		getCard_detail().AddNewDataBox(INTextEdit.class, "Corpo della Mail", "mailBody", 0, 1);

		
		INButton bt_salva = gruppocampi.AddNewComponentInGrid(INButton.class, "bt_salvaImpMailToSend", 0, 2);
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(MailContentSettings.class));
		bt_salva.setText("Salva");
		
	}

}
