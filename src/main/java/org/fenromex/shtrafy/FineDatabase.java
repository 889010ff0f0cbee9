package org.fenromex.shtrafy;

import java.io.DataInputStream;
import java.io.IOException;

public final class FineDatabase
{
	public static String[] articleCodes =
	{
		"08.23", "\u0001",
		
		"12.1", "\u0002",
		"12.2", "\u0004",
		"12.3", "\u0008",
		"12.4", "\u000b",
		"12.5", "\u000e",
		"12.6", "\u0015",
		"12.7", "\u0016",
		"12.8", "\u0019",
		"12.9", "\u001c",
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
		"12.22", "@",
		"12.23", "A",
		"12.24", "D",
		"12.25", "F",
		"12.26", "H",
		"12.27", "J",
		"12.28", "M",
		"12.29", "O",
		"12.30", "R",
		
		"12.31", "T",
		"12.32", "W",
		"12.33", "X",
		"12.34", "Y",
		"12.35", "Z",
		"12.36", "[",
		"12.37", "\\",
		"19.22", "^",
		"20.25", "_",
	};
	
	public static String[] articleTexts =
	{
			"Алкогольное опьянение",
			"\u0019\u001a\u001bHI",
			"Выезд на полосу встречного движения",
			"/0",
			"Нарушение знаков и разметки",
			"-./01",
			"Нарушение правил стоянки и остановки",
			"5678",
			"Не пристегн. ремни безопасности",
			"\u0015",
			"Неуплата штрафа в срок",
			"_",
			"Пользование телефоном",
			"[",
			"Превышение скорости",
			"\u001c\u001d\u001e\u001f",
			"Причинение вреда здоровью",
			"DE",
			"Проезд на запрещающий сигнал светофора",
			"&",
			"Скрытие с места ДТП",
			"K",
		};

	private static final Note noProtocolNote		= new Note( "Без протокола с выпиской квитанции на месте", 0xFFFF80 );
	private static final Note possibleWarningNote	= new Note( "Возможно вынесение предупреждения", 0xC1FFC1 );
	private static final Note removalNote			= new Note( "Отстранение от управления ТС", 0xFF80FF );
	private static final Note bannedTsNote			= new Note( "С 01.07.2008 - запрещение экспл. ТС со снятием гос. рег. знаков", 0xFF8089 );
	private static final Note tsBanNote				= new Note( "Запрещение экспл. ТС со снятием гос. рег. знаков", 0xFF8089 );
	private static final Note detentionNote			= new Note( "Задержание ТС", 0xFF8089 );
	private static final Note seizureNote			= new Note( "Изъятие ВУ", 0xFF80FF );
	private static final Note medReferralNote		= new Note( "Направление на мед. освидетельствование", 0xFF80FF );
	
	public static Note noteFor( char ch )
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
			return readRecord( "fines0", recordIndex );
		else if( recordIndex < 18 )
			return readRecord( "fines1", recordIndex - 9 );
		else if( recordIndex < 27 )
			return readRecord( "fines2", recordIndex - 18 );
		else if( recordIndex < 36 )
			return readRecord( "fines3", recordIndex - 27 );
		else if( recordIndex < 45 )
			return readRecord( "fines4", recordIndex - 36 );
		else if( recordIndex < 54 )
			return readRecord( "fines5", recordIndex - 45 );
		else if( recordIndex < 63 )
			return readRecord( "fines6", recordIndex - 54 );
		else if( recordIndex < 72 )
			return readRecord( "fines7",  recordIndex - 63 );
		else if( recordIndex < 81 )
			return readRecord( "fines8", recordIndex - 72 );
		else if( recordIndex < 90 )
			return readRecord( "fines9", recordIndex - 81 );
		else if( recordIndex < 95 )
			return readRecord( "fines10", recordIndex - 90 );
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
					"/" + resource ) );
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
