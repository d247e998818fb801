-- The local database MGUSER.db that ships in the assets and is copied on the first start.
-- Build: sqlite3 src/main/assets/MGUSER.db < src/main/sql/MGUSER.sql

-- The registered user (one row), column order as main and modosit insert it.
CREATE TABLE USR (ID TEXT, NEV TEXT, SZUL TEXT, ORSZAG INTEGER, L INTEGER, L1 INTEGER, L2 INTEGER, EMAIL TEXT, HIRLEVEL INTEGER);
-- The same user while it still has to be sent to the server.
CREATE TABLE S_USR (ID TEXT, NEV TEXT, SZUL TEXT, ORSZAG INTEGER, L INTEGER, L1 INTEGER, L2 INTEGER, EMAIL TEXT, HIRLEVEL INTEGER);
-- Visits (site number, date and time) still to be sent to the server.
CREATE TABLE S_KIALLIT (SZ INTEGER, DATUM TEXT);

-- Version of this database's layout; main._frissites upgrades from Num up to main._database_version (1).
CREATE TABLE VERSION (Num INTEGER);
INSERT INTO VERSION VALUES (1);

-- Languages. NEV is the language's own name; ISO2 is the country code (as Locale.getCountry() gives it)
-- whose devices get this language's file on the first start.
CREATE TABLE NYELV (KOD INTEGER, NEV TEXT, ISO2 TEXT);
INSERT INTO NYELV VALUES (38, 'Magyar', 'HU');
INSERT INTO NYELV VALUES (62, 'English', 'GB');
INSERT INTO NYELV VALUES (33, 'Deutsch', 'DE');
INSERT INTO NYELV VALUES (24, 'Français', 'FR');
INSERT INTO NYELV VALUES (30, 'Italiano', 'IT');
INSERT INTO NYELV VALUES (48, 'Español', 'ES');
INSERT INTO NYELV VALUES (40, 'Polski', 'PL');
INSERT INTO NYELV VALUES (16, 'Čeština', 'CZ');
INSERT INTO NYELV VALUES (46, 'Slovenčina', 'SK');
INSERT INTO NYELV VALUES (42, 'Română', 'RO');
INSERT INTO NYELV VALUES (18, 'Hrvatski', 'HR');
INSERT INTO NYELV VALUES (44, 'Русский', 'RU');
INSERT INTO NYELV VALUES (60, '中文', 'CN');
INSERT INTO NYELV VALUES (64, '日本語', 'JP');

-- Languages the app itself can show: each has the file <KOD>.LNG in the assets (38.LNG is the fallback).
CREATE TABLE PRGNYELV (KOD INTEGER);
INSERT INTO PRGNYELV VALUES (38);
INSERT INTO PRGNYELV VALUES (62);
INSERT INTO PRGNYELV VALUES (33);

-- Countries, KOD is the ISO 3166 numeric code, NEV the country's own name.
CREATE TABLE ORSZAG (KOD INTEGER, NEV TEXT);
INSERT INTO ORSZAG VALUES (348, 'Magyarország');
INSERT INTO ORSZAG VALUES (40, 'Österreich');
INSERT INTO ORSZAG VALUES (276, 'Deutschland');
INSERT INTO ORSZAG VALUES (826, 'United Kingdom');
INSERT INTO ORSZAG VALUES (840, 'United States');
INSERT INTO ORSZAG VALUES (250, 'France');
INSERT INTO ORSZAG VALUES (380, 'Italia');
INSERT INTO ORSZAG VALUES (724, 'España');
INSERT INTO ORSZAG VALUES (616, 'Polska');
INSERT INTO ORSZAG VALUES (203, 'Česko');
INSERT INTO ORSZAG VALUES (703, 'Slovensko');
INSERT INTO ORSZAG VALUES (642, 'România');
INSERT INTO ORSZAG VALUES (191, 'Hrvatska');
INSERT INTO ORSZAG VALUES (688, 'Srbija');
INSERT INTO ORSZAG VALUES (156, '中国');
INSERT INTO ORSZAG VALUES (392, '日本');
