package org.fenromex.shtrafy;

import java.io.DataInputStream;
import java.io.IOException;

public final class FineDatabase
{
	public static String[] articleCodes =
	{
		"08.23", "",
		
		"12.1", "",
		"12.2", "",
		"12.3", "",
		"12.4", "",
		"12.5", "",
		"12.6", "",
		"12.7", "",
		"12.8", "",
		"12.9", "",
		"12.10", " ",
		
		"12.11", "#",
		"12.12", "&",
		"12.13", "'",
		"12.14", ")",
		"12.15", "-",
		"12.16", "1",
		"12.17", "2",
		"12.18", "4",
		"12.19", "5",
		"12.20", "9",
		
		"12.21", ":",
		"12.22", "",
		"12.23", "",
		"12.24", "",
		"12.25", "",
		"12.26", "",
		"12.27", "",
		"12.28", "",
		"12.29", "",
		"12.30", "",
		
		"12.31", "",
		"12.32", "",
		"12.33", "",
		"12.34", "",
		"12.35", "",
		"12.36", "[",
		"12.37", "\\",
		"19.22", "^",
		"20.25", "_",
	};
	
	public static String[] articleTexts =
	{
			"",
			"",
			"Выезд на полосу встречного движения",
			"/0",
			"Нарушение знаков и разметки",
			"-./01",
			"Нарушение правил стоянки и остановки",
			"5678",
			"Не пристегн. ремни безопасности",
			"",
			"Неуплата штрафа в срок",
			"_",
			"",
			"[",
			"Превышение скорости",
			"",
			"Причинение вреда здоровью",
			"",
			"Проезд на запрещающий сигнал светофора",
			"&",
			"Скрытие с места ДТП",
			"",
		};

	private static final Note noProtocolNote		= new Note( "Без протокола с выпиской квитанции на месте", 0xFFFF80 );
	private static final Note possibleWarningNote	= new Note( "Возможно вынесение предупреждения", 0xC1FFC1 );
	private static final Note removalNote			= new Note( "Отстранение от управления ТС", 0xFF80FF );
	private static final Note bannedTsNote			= new Note( "С 01.07.2008 - запрещение экспл. ТС со снятием гос. рег. знаков", 0xFF8089 );
	private static final Note tsBanNote				= new Note( "Запрещение экспл. ТС со снятием гос. рег. знаков", 0xFF8089 );
	private static final Note detentionNote			= new Note( "Задержание ТС", 0xFF8089 );
	private static final Note seizureNote			= new Note( "Изъятие ВУ", 0xFF80FF );
	private static final Note medReferralNote		= new Note( "Направление на мед. освидетельствование", 0xFF80FF );
	
	public static Note styleFor( char ch )
	{
		if( 'a' == ch )
			return noProtocolNote;
		else if( 'b' == ch )
			return possibleWarningNote;
		else if( 'c' == ch )
			return removalNote;
		else if( 'd' == ch )
			return bannedTsNote;
		else if( 'e' == ch )
			return tsBanNote;
		else if( 'f' == ch )
			return detentionNote;
		else if( 'g' == ch )
			return seizureNote;
		else if( 'h' == ch )
			return medReferralNote;
		else
			return null;
	}
		
	public static FineRecord getRecord( final int recordIndex )
	{
		if( recordIndex < 0 || recordIndex >= 95 )
			throw new IndexOutOfBoundsException();
		
		if( recordIndex < 9 )
			return readRecord( "", recordIndex );
		else if( recordIndex < 18 )
			return readRecord( "", recordIndex - 9 );
		else if( recordIndex < 27 )
			return readRecord( "", recordIndex - 18 );
		else if( recordIndex < 36 )
			return readRecord( "", recordIndex - 27 );
		else if( recordIndex < 45 )
			return readRecord( "", recordIndex - 36 );
		else if( recordIndex < 54 )
			return readRecord( "", recordIndex - 45 );
		else if( recordIndex < 63 )
			return readRecord( "", recordIndex - 54 );
		else if( recordIndex < 72 )
			return readRecord( "",  recordIndex - 63 );
		else if( recordIndex < 81 )
			return readRecord( "", recordIndex - 72 );
		else if( recordIndex < 90 )
			return readRecord( "", recordIndex - 81 );
		else if( recordIndex < 95 )
			return readRecord( "", recordIndex - 90 );
		else
			return null;
	}
	
	private static FineRecord readRecord( String resource, int recordIndex )
	{
		try
		{
			FineRecord record = new FineRecord();
			DataInputStream dis = new DataInputStream(
				record.getClass().getResourceAsStream(
					new StringBuffer().append("/").append(resource).toString() ) );
			int state = 0, cnt = recordIndex;

			// records are separated by the byte pair 176, 2
			while( cnt > 0 )
			{
				state = dis.read();
				if( 176 == state )
				{
					state = dis.read();
					if( 2 == state )
					{
						--cnt;
					}
				}
			}
			
			record.amount = readText( dis );
			record.title = readText( dis );
			record.detail = readText( dis );
			record.codes = readText( dis );
			record.description = readText( dis );
			
			dis.close();
			
			return record;
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		return null;
	}
	
	// reads one field up to its terminator; bytes from 192 map onto Cyrillic letters
	private static String readText(DataInputStream dis)
		throws IOException
	{
		int cnt = 0;
		String text = "";
		while( true )
		{
			cnt = dis.read();
			if( 176 == cnt )
			{
				cnt = dis.read();
				if( 3 == cnt )
					text += (char)1024;
				else
					break;
			}
			else
				text += (char)(cnt >= 192 ? cnt + 848 : cnt);
		}
		return text;
	}
}
