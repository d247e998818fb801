-- Stand-in for an exhibition server's database (MG<site number>, and the demo's MGTest): the tables fomenu, kiallit and playing use.

-- KPONT: read by position: 0 point number, 1 title, 2 type V/A/P/T, 6 file name under <content>/<point>/<language>/.
CREATE TABLE KPONT (
	SZ INT NOT NULL PRIMARY KEY,
	CIM VARCHAR(100),
	TIPUS CHAR(1),
	LEIRAS VARCHAR(255),
	HOSSZ INT,
	MERET INT,
	FAJL VARCHAR(100),
	AKTIV TINYINT(1)
);

-- ENYELV: the exhibition's guide languages, 0 the language code of the app's NYELV table.
CREATE TABLE ENYELV (
	KOD INT NOT NULL PRIMARY KEY,
	AKTIV TINYINT(1)
);

-- JEGY: the 9 values that fomenu._latogat inserts: ticket number, user, local time, country, birth year, server time, active, ticket type, closed.
CREATE TABLE JEGY (
	SZ INT,
	ID VARCHAR(64),
	UDATUM DATETIME,
	ORSZAG INT,
	SZUL INT,
	DATUM DATETIME,
	AKTIV TINYINT(1),
	TIPUS CHAR(1),
	ZARVA DATETIME
);

-- PONT: one row for each point played: user, point number, local time, language.
CREATE TABLE PONT (
	ID VARCHAR(64),
	PONT INT,
	DATUM DATETIME,
	NYELV INT
);

CREATE TABLE PARAM (
	SZIGOR TINYINT(1),
	ERTEKEL TINYINT(1)
);

CREATE TABLE ERTEKEL (
	DATUM DATETIME,
	ID VARCHAR(64),
	ERTEK INT
);
