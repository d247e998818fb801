-- Stand-in for the system database server's MGSystem: users, their visits, and the exhibition places.

-- USR: the 13 values that main._kiir inserts; _beolvas reads 0-8 by position (8 as a boolean).
CREATE TABLE USR (
	ID VARCHAR(64) NOT NULL PRIMARY KEY,
	NEV VARCHAR(100),
	SZUL VARCHAR(4),
	ORSZAG INT,
	L INT,
	L1 INT,
	L2 INT,
	EMAIL VARCHAR(100),
	HIRLEVEL TINYINT(1),
	MODOSIT CHAR(1),
	DATUM DATETIME,
	FELDOLG TINYINT(1),
	FDATUM DATETIME
);

CREATE TABLE U_KIALLIT (
	ID VARCHAR(64) NOT NULL,
	SZ INT,
	DATUM DATETIME
);

CREATE TABLE ORSZAG (
	KOD INT NOT NULL PRIMARY KEY,
	NEV VARCHAR(100)
);

CREATE TABLE CSOPORT (
	KOD INT NOT NULL PRIMARY KEY,
	NEV VARCHAR(100)
);

CREATE TABLE CSOPORT_NYELV (
	KOD INT NOT NULL,
	NYKOD INT NOT NULL,
	NEV VARCHAR(100),
	PRIMARY KEY (KOD, NYKOD)
);

-- KIALLITO: helyek reads the columns by position; the comment gives each one's index.
CREATE TABLE KIALLITO (
	KOD INT NOT NULL PRIMARY KEY,  -- 0
	NEV VARCHAR(100),              -- 1
	ORSZAG INT,                    -- 2 ORSZAG.KOD
	REGIO VARCHAR(50),             -- 3 address 3-8
	MEGYE VARCHAR(50),
	IRSZ VARCHAR(10),
	VAROS VARCHAR(50),             -- 6 town
	UTCA VARCHAR(100),
	HAZSZAM VARCHAR(20),           -- 8
	EMAIL VARCHAR(100),            -- 9
	WEB VARCHAR(100),
	KAPCSOLAT VARCHAR(100),        -- 11
	MEGKOZELITES VARCHAR(255),     -- 12 access and contact 12-14
	PARKOLAS VARCHAR(255),
	TELEFON VARCHAR(50),           -- 14
	SZEZON VARCHAR(100),           -- 15
	H_NYIT VARCHAR(5), H_ZAR VARCHAR(5), H_ZARVA TINYINT(1),         -- 16-18 Monday
	K_NYIT VARCHAR(5), K_ZAR VARCHAR(5), K_ZARVA TINYINT(1),         -- 19-21
	SZE_NYIT VARCHAR(5), SZE_ZAR VARCHAR(5), SZE_ZARVA TINYINT(1),   -- 22-24
	CS_NYIT VARCHAR(5), CS_ZAR VARCHAR(5), CS_ZARVA TINYINT(1),      -- 25-27
	P_NYIT VARCHAR(5), P_ZAR VARCHAR(5), P_ZARVA TINYINT(1),         -- 28-30
	SZO_NYIT VARCHAR(5), SZO_ZAR VARCHAR(5), SZO_ZARVA TINYINT(1),   -- 31-33
	V_NYIT VARCHAR(5), V_ZAR VARCHAR(5), V_ZARVA TINYINT(1),         -- 34-36 Sunday
	LEIRAS TEXT,                   -- 37
	LAT DOUBLE,                    -- 38
	LNG DOUBLE,                    -- 39
	BELEPO VARCHAR(100),           -- 40
	AKADALYMENTES TINYINT(1),
	FELVEVE DATE,                  -- 42
	CSOPORT INT,                   -- 43 CSOPORT.KOD
	KEP VARCHAR(100),              -- 44 picture under /Intro/<KOD>/ ('' for none)
	VIDEO VARCHAR(100)             -- 45 video under /Intro/<KOD>/ ('' for none)
);

CREATE TABLE KERES (
	KOD INT NOT NULL,
	DATUM DATETIME
);

-- Codes as in the app's local database (src/main/sql/MGUSER.sql): countries ISO 3166 numeric; languages (NYKOD) 38 Hungarian, 62 English, 33 German.
INSERT INTO ORSZAG VALUES (348, 'Magyarország'), (40, 'Österreich'), (276, 'Deutschland');

INSERT INTO CSOPORT VALUES (1, 'Museum'), (2, 'Castle');
INSERT INTO CSOPORT_NYELV VALUES
	(1, 38, 'Múzeum'), (1, 62, 'Museum'), (1, 33, 'Museum'),
	(2, 38, 'Vár'), (2, 62, 'Castle'), (2, 33, 'Burg');

INSERT INTO KIALLITO VALUES
	(101, 'Castle Hill Museum', 348, 'Central Hungary', 'Pest', '1014', 'Budapest', 'Szent György tér', '2',
	 'info@castlehill.example', 'www.castlehill.example', 'Front desk', 'Bus 16 to Dísz tér', 'Car park under the hill', '+36 1 000 0101', 'All year',
	 '10:00', '18:00', 1, '10:00', '18:00', 0, '10:00', '18:00', 0, '10:00', '18:00', 0, '10:00', '18:00', 0, '9:00', '20:00', 0, '9:00', '16:00', 0,
	 'Collections of the castle and the old town.', 47.4962, 19.0396, '2000 HUF', 1, '2020-03-01', 1, 'kep.png', 'intro.mp4'),
	(102, 'Visegrád Royal Castle', 348, 'Central Hungary', 'Pest', '2025', 'Visegrád', 'Fő utca', '23',
	 'info@visegrad.example', 'www.visegrad.example', 'Ticket office', 'Bus 880 from Budapest', 'At the gate', '+36 26 000 102', 'March to November',
	 '9:00', '17:00', 1, '9:00', '17:00', 0, '9:00', '17:00', 0, '9:00', '17:00', 0, '9:00', '17:00', 0, '9:00', '18:00', 0, '9:00', '18:00', 0,
	 'The palace of the medieval kings above the Danube bend.', 47.7930, 18.9700, '2500 HUF', 0, '2021-05-10', 2, 'kep.png', 'intro.mp4'),
	(103, 'Lake Balaton Museum', 348, 'Western Transdanubia', 'Zala', '8360', 'Keszthely', 'Múzeum utca', '2',
	 'info@balaton.example', 'www.balaton.example', 'Front desk', 'Train to Keszthely', 'In the street', '+36 83 000 103', 'All year',
	 '10:00', '17:00', 0, '10:00', '17:00', 0, '10:00', '17:00', 0, '10:00', '17:00', 0, '10:00', '17:00', 0, '10:00', '17:00', 0, '10:00', '17:00', 1,
	 'Nature and history of the lake.', 46.7681, 17.2432, '1500 HUF', 1, '2019-09-15', 1, 'kep.png', '');
